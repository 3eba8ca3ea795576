/*
 * Single-method hook that takes a Tree and returns a Tree.
 */
package app.engine;

import app.tree.Tree;

public interface Interceptor {
	Tree intercept(Tree tree);
}
