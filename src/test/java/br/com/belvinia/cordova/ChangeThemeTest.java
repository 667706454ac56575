/*
 * Tests the plugin registered as "ChangeTheme" under Robolectric. It builds a real Cordova web
 * view from the app's config.xml and drives the plugin's setDarkTheme action. Each test calls
 * execute and drains the main looper. It then checks the captured PluginResult and the web view's
 * force-dark setting.
 */
package br.com.belvinia.cordova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.cordova.*;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChangeThemeTest {

    private CordovaPlugin plugin;
    private WebSettings settings;
    private PluginResult result;

    /**
     * Overriding sendPluginResult without calling super stores the last result here, so tests can
     * read it after execute returns.
     */
    private final CallbackContext callback = new CallbackContext("ChangeTheme1", null) {
        @Override
        public void sendPluginResult(PluginResult pluginResult) {
            result = pluginResult;
        }
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(app);
        CordovaWebViewImpl webView = new CordovaWebViewImpl(CordovaWebViewImpl.createEngine(app, parser.getPreferences()));
        webView.init(new CordovaInterfaceImpl(new AppCompatActivity()), parser.getPluginEntries(), parser.getPreferences());
        plugin = webView.getPluginManager().getPlugin("ChangeTheme");
        settings = ((WebView) webView.getView()).getSettings();
    }

    private void setDarkTheme(String args, int status) throws JSONException {
        assertTrue(plugin.execute("setDarkTheme", args, callback));
        // Idling runs any work the plugin posted to the main thread before result is read;
        // otherwise result could still be null or left over from an earlier call.
        shadowOf(Looper.getMainLooper()).idle();
        // getStatus returns an int, so callers pass the ordinal of the expected
        // PluginResult.Status.
        assertEquals(status, result.getStatus());
    }

    @Test
    public void setDarkThemeForcesDarkOnAndOff() throws JSONException {
        setDarkTheme("[true]", PluginResult.Status.OK.ordinal());
        assertEquals(WebSettings.FORCE_DARK_ON, settings.getForceDark());
        setDarkTheme("[false]", PluginResult.Status.OK.ordinal());
        assertEquals(WebSettings.FORCE_DARK_OFF, settings.getForceDark());
    }

    @Test
    public void setDarkThemeFailsBelowApi29() throws JSONException {
        // Lowering SDK_INT to 28 makes the plugin refuse the call. The error text must match
        // exactly, and the force-dark setting must stay unchanged.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        setDarkTheme("[true]", PluginResult.Status.ERROR.ordinal());
        assertEquals("Android SDK must be greater than or equal to 29, but is 28.", result.getStrMessage());
        assertNotEquals(WebSettings.FORCE_DARK_ON, settings.getForceDark());
    }

    @Test
    public void malformedCallsAreRefused() throws JSONException {
        // An empty array and a non-boolean first element both throw JSONException, while an
        // unknown action name returns false instead of throwing.
        assertThrows(JSONException.class, () -> plugin.execute("setDarkTheme", "[]", callback));
        assertThrows(JSONException.class, () -> plugin.execute("setDarkTheme", "[\"yes\"]", callback));
        assertFalse(plugin.execute("setLightTheme", "[true]", callback));
    }
}
