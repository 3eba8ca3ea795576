/*
 * Tests exporting module enable flags and scopes to a gzip-compressed JSON file and importing them
 * back. The state saved and restored is the shared ModuleList singleton and the static ScopeConfig
 * map. @Before sets two modules, one enabled with two scoped apps and one disabled with none.
 * Because both stores are static, this setup is what keeps the tests independent. The read and
 * write helpers handle the gzip JSON directly, so tests can inspect exports and craft inputs for
 * import.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import d.a.a.a.b.ScopeConfig;
import d.a.a.a.f.ModuleList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleScopesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private final ModuleList moduleList = ModuleList.getInstance();

    @Before
    public void twoModulesOneEnabledWithScope() {
        // Only the modules map is cleared. Enable flags and scopes survive between tests, so each
        // is set explicitly below.
        moduleList.modules.clear();
        moduleList.modules.put("mod.one", new ModuleList.Module("mod.one"));
        moduleList.modules.put("mod.two", new ModuleList.Module("mod.two"));
        moduleList.setModuleEnabled("mod.one", true);
        moduleList.setModuleEnabled("mod.two", false);
        ScopeConfig.setModuleScope("mod.one", Arrays.asList("app.a", "app.b"));
        ScopeConfig.setModuleScope("mod.two", Collections.emptyList());
    }

    /**
     * Decompresses the whole file and parses it as UTF-8 JSON. A file without a gzip header makes
     * the stream constructor throw.
     */
    private static JSONObject read(File file) throws Exception {
        try (GZIPInputStream in = new GZIPInputStream(new FileInputStream(file))) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Closing the stream in try-with-resources writes the gzip trailer before the file is
     * returned.
     */
    private static File write(File file, String json) throws IOException {
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(file))) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    @Test
    public void exportThenImportRestoresEnableFlagsAndScopes() throws Exception {
        File file = folder.newFile("scopes.gz");
        // A null package name exports every known module, here two entries.
        assertTrue(MiscUtilsKt.exportModuleScopes(context, Uri.fromFile(file), null));
        assertEquals(1, read(file).getInt("version"));
        assertEquals(2, read(file).getJSONArray("modules").length());

        // Every saved value is flipped, so the import must restore each one to pass.
        moduleList.setModuleEnabled("mod.one", false);
        moduleList.setModuleEnabled("mod.two", true);
        ScopeConfig.setModuleScope("mod.one", Collections.emptyList());
        ScopeConfig.setModuleScope("mod.two", Collections.singletonList("app.c"));
        assertTrue(MiscUtilsKt.importModuleScopes(context, Uri.fromFile(file), null));
        assertTrue(moduleList.isModuleEnabled("mod.one"));
        assertFalse(moduleList.isModuleEnabled("mod.two"));
        assertEquals(Arrays.asList("app.a", "app.b"), ScopeConfig.getModuleScope("mod.one"));
        // A saved empty scope replaces the current one; the empty entry is not skipped.
        assertEquals(Collections.emptyList(), ScopeConfig.getModuleScope("mod.two"));
    }

    @Test
    public void exportOfOneModuleAndImportSkippingUnknownModules() throws Exception {
        File file = folder.newFile("one.gz");
        // Naming a package exports only that module, with its package, enable flag and scope in
        // their saved order.
        assertTrue(MiscUtilsKt.exportModuleScopes(context, Uri.fromFile(file), "mod.one"));
        JSONObject module = read(file).getJSONArray("modules").getJSONObject(0);
        assertEquals(1, read(file).getJSONArray("modules").length());
        assertEquals("mod.one", module.getString("package"));
        assertTrue(module.getBoolean("enable"));
        assertEquals("app.b", module.getJSONArray("scope").getString(1));

        // Hand-written input where mod.gone has no ModuleList entry and comes before mod.two, so a
        // skipped entry must not stop the rest.
        write(file, "{\"version\":1,\"modules\":[{\"package\":\"mod.gone\",\"enable\":true,\"scope\":[\"x\"]},"
                + "{\"package\":\"mod.two\",\"enable\":true,\"scope\":[\"app.d\"]}]}");
        assertTrue(MiscUtilsKt.importModuleScopes(context, Uri.fromFile(file), null));
        // The unknown module gets no scope, while the known one after it is still applied.
        assertEquals(Collections.emptyList(), ScopeConfig.getModuleScope("mod.gone"));
        assertEquals(Collections.singletonList("app.d"), ScopeConfig.getModuleScope("mod.two"));
        assertTrue(moduleList.isModuleEnabled("mod.two"));
    }

    @Test
    public void otherVersionsApplyNothingAndBrokenFilesFail() throws Exception {
        // Version 2 reads without error, so import returns true, yet nothing is applied. mod.two
        // stays disabled with the empty scope from @Before.
        File file = write(folder.newFile("v2.gz"),
                "{\"version\":2,\"modules\":[{\"package\":\"mod.two\",\"enable\":true,\"scope\":[\"app.d\"]}]}");
        assertTrue(MiscUtilsKt.importModuleScopes(context, Uri.fromFile(file), null));
        assertFalse(moduleList.isModuleEnabled("mod.two"));
        assertEquals(Collections.emptyList(), ScopeConfig.getModuleScope("mod.two"));

        // Plain JSON isn't gzip, so the import reports failure through its return value instead of
        // throwing.
        File plain = folder.newFile("plain.json");
        try (FileOutputStream out = new FileOutputStream(plain)) {
            out.write("{\"version\":1}".getBytes(StandardCharsets.UTF_8));
        }
        assertFalse(MiscUtilsKt.importModuleScopes(context, Uri.fromFile(plain), null));
        // An output path whose parent directories don't exist makes export return false.
        assertFalse(MiscUtilsKt.exportModuleScopes(context,
                Uri.fromFile(new File(folder.getRoot(), "missing/dir/out.gz")), null));
    }
}
