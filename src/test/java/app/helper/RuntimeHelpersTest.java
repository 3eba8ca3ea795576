/*
 * Tests small runtime helpers: radix checks, integer and colour arithmetic, character tests,
 * element appending, collection conversions, Kotlin class mapping, lazy values and close handling.
 * Each assertion pins one concrete input to its expected output, so the values serve as worked
 * examples of each helper's rule.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuntimeHelpersTest {
    @Test
    public void textAndNumberHelpers() throws IOException {
        assertEquals(36, MiscUtilsKt.checkRadix(36));
        // The valid range is 2..36 inclusive, and the message names the rejected radix.
        assertEquals("radix 37 was not in valid range 2..36",
                assertThrows(IllegalArgumentException.class, () -> MiscUtilsKt.checkRadix(37)).getMessage());
        // floorMod(-7, 3) is 2, where Java's % gives -1; the result takes the sign of the divisor.
        assertEquals(2, MiscUtilsKt.floorMod(-7, 3));
        // Alpha 0x80 replaces the top byte and keeps the RGB bits 0x336699.
        assertEquals(0x80336699, MiscUtilsKt.withAlpha(0xFF336699, 0x80));
        assertEquals(14, MiscUtilsKt.growCapacity(10));
        // The no-break space U+00A0 counts as whitespace.
        assertTrue(MiscUtilsKt.isWhitespaceChar('\u00a0'));
        // The flag turns case folding on: 'a' matches 'A' only when it is true.
        assertTrue(MiscUtilsKt.charEqualsIgnoreCase('a', 'A', true));
        assertFalse(MiscUtilsKt.charEqualsIgnoreCase('a', 'A', false));

        // Exactly one element is required. An empty array throws NoSuchElementException, and more
        // than one throws IllegalArgumentException.
        assertEquals('x', MiscUtilsKt.single(new char[]{'x'}));
        assertThrows(NoSuchElementException.class, () -> MiscUtilsKt.single(new char[0]));
        assertThrows(IllegalArgumentException.class, () -> MiscUtilsKt.single(new char[]{'x', 'y'}));

        StringBuilder out = new StringBuilder();
        // A null element appends the text null and a char is appended as itself. A given transform
        // decides the text, so 5 becomes <5>; without one, 42 is appended as is.
        MiscUtilsKt.appendElement(out, null, null);
        MiscUtilsKt.appendElement(out, 'c', null);
        MiscUtilsKt.appendElement(out, 5, value -> "<" + value + ">");
        MiscUtilsKt.appendElement(out, 42, null);
        MiscUtilsKt.appendChar(out, '!');
        MiscUtilsKt.appendSequence(out, "?");
        assertEquals("nullc<5>42!?", out.toString());
    }

    @Test
    public void collectionClassAndLazyHelpers() {
        // Empty arrays of any element type return one shared list instance.
        assertSame(MiscUtilsKt.arrayToList(new String[0]), MiscUtilsKt.arrayToList(new Integer[0]));
        assertEquals(Collections.singletonList("a"), MiscUtilsKt.arrayToList(new String[]{"a"}));
        // Three elements give a mutable list, so add succeeds.
        List<String> three = MiscUtilsKt.arrayToList(new String[]{"a", "b", "c"});
        three.add("d");
        assertEquals(Arrays.asList("a", "b", "c", "d"), three);

        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("first", 1);
        map.put("second", 2);
        // Only the first entry in iteration order is kept.
        assertEquals(Collections.singletonMap("first", 1), MiscUtilsKt.toSingletonMap(map));
        List<Integer> target = new ArrayList<>();
        assertTrue(MiscUtilsKt.addAllFrom(target, () -> Arrays.asList(1, 2).iterator()));
        assertEquals(2, MiscUtilsKt.collectionSizeOrDefault(target, 10));
        // An Iterable that isn't a Collection has no known size, so the default 10 comes back.
        assertEquals(10, MiscUtilsKt.collectionSizeOrDefault(() -> target.iterator(), 10));
        // A null value throws IllegalArgumentException rather than NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> MiscUtilsKt.requireNotNull(null));

        // The primitive int class maps to its boxed Integer; String maps to itself.
        assertEquals(Integer.class, MiscUtilsKt.toJavaClass(JvmClassMappingKt.getKotlinClass(int.class)));
        assertEquals(String.class, MiscUtilsKt.toJavaClass(JvmClassMappingKt.getKotlinClass(String.class)));

        AtomicInteger calls = new AtomicInteger();
        // The counter shows the initializer runs only on the first getValue and never again.
        Lazy<String> lazy = MiscUtilsKt.lazyValue(() -> "value " + calls.incrementAndGet());
        assertFalse(lazy.isInitialized());
        assertEquals(0, calls.get());
        assertEquals("value 1", lazy.getValue());
        assertEquals("value 1", lazy.getValue());
        assertEquals(1, calls.get());
    }

    @Test
    public void closeFailuresPropagateOrAreSuppressedIntoThePendingCause() {
        Closeable failing = () -> {
            throw new IOException("close failed");
        };
        // With no pending cause, the close failure is thrown unchanged.
        assertEquals("close failed", assertThrows(IOException.class, () -> MiscUtilsKt.closeFinally(failing, null)).getMessage());
        RuntimeException cause = new RuntimeException("pending");
        // With a pending cause, the close failure must not escape; reaching the catch fails the
        // test.
        try {
            MiscUtilsKt.closeFinally(failing, cause);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        assertEquals("close failed", cause.getSuppressed()[0].getMessage());
        // A throwable is not added as its own suppressed exception, so the count stays 1.
        MiscUtilsKt.addSuppressedException(cause, cause);
        assertEquals(1, cause.getSuppressed().length);
    }
}
