/*
 * Tests the comparator that sorts names starting with a letter or digit first, and the night-mode
 * check on a Configuration.
 */
package util.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortAndNightModeTest {
	@Test
	public void namesStartingWithLetterOrDigitSortFirstInCollatorOrder() {
		// Letter and digit starts sort first, with case not deciding order, so Alpha precedes
		// beta.
		List<String> names = Arrays.asList("_tool", "", "beta", "Alpha", "9lives", ".hidden");
		names.sort(new AlphanumericFirstComparator());
		assertEquals(Arrays.asList("9lives", "Alpha", "beta"), names.subList(0, 3));
		// The empty string comes right after them. Only the first four positions are pinned, so
		// the order of the underscore and dot names is left open.
		assertEquals("", names.get(3));
	}

	@Test
	public void nightModeOnlyForTheNightYesBit() {
		Configuration configuration = new Configuration();
		configuration.uiMode = Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES;
		assertTrue(NightModeUtil.isNightMode(configuration));
		configuration.uiMode = Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_NO;
		assertFalse(NightModeUtil.isNightMode(configuration));
		// Undefined counts as not night; only the UI_MODE_NIGHT_YES value in the night bits gives
		// true.
		configuration.uiMode = Configuration.UI_MODE_NIGHT_UNDEFINED;
		assertFalse(NightModeUtil.isNightMode(configuration));
	}
}
