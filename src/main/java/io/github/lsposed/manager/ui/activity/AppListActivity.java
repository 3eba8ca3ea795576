/*
 * Activity whose only added behaviour is taking its title from the launching intent.
 */
package io.github.lsposed.manager.ui.activity;

import android.os.Bundle;

import d.a.a.a.e.a.c1.BaseActivity;

/** The screen that the module notification opens, titled with the module that it is for. */
public class AppListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "moduleName" extra, not the package name. A missing extra gives null.
        setTitle(getIntent().getStringExtra("moduleName"));
    }
}
