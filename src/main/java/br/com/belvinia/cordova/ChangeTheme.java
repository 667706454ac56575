/*
 * Exposes a Cordova action that turns forced dark rendering of the app's WebView on or off.
 * execute checks the action name and the device API level, then hands the boolean argument to
 * setDarkTheme, which applies the setting on the UI thread and reports success.
 */
package br.com.belvinia.cordova;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

public class ChangeTheme extends CordovaPlugin {

    private static final String SET_DARK_THEME = "setDarkTheme";

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext cbc) throws JSONException {

        // Returning false for any other action tells Cordova the action is not handled.
        if (action.equals(SET_DARK_THEME)) {
            // Needs to run on a certain API version
            int currentApi = Build.VERSION.SDK_INT;
            // WebSettings.setForceDark exists only from API 29 (Q), so older devices get an error
            // callback.
            if (currentApi >= Build.VERSION_CODES.Q) {
                // getBoolean throws JSONException when the first argument is missing or not
                // boolean, and that exception propagates out of execute.
                setDarkTheme(args.getBoolean(0), cbc);
            } else {
                cbc.error("Android SDK must be greater than or equal to 29, but is " + currentApi + ".");
            }
        } else {
            return false;
        }

        return true;
    }

    private void setDarkTheme(final boolean enable, final CallbackContext callback) {
        final ChangeTheme plugin = this;

        // WebView settings must be changed on the UI thread, so success is sent only after the
        // setting is applied.
        cordova.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // The cast assumes the Cordova engine's view is an Android WebView.
                WebView webView = (WebView)plugin.webView.getEngine().getView();
                webView.getSettings().setForceDark(enable ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF);

                callback.success();
            }
        });
    }
}
