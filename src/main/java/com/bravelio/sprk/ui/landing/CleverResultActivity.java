/*
 * Handles an OAuth redirect deep link. On a fresh start it reads the launching Intent's data URI,
 * and if that URI starts with the expected redirect prefix and carries a non-empty access_token,
 * it passes the token to onTokenFoundClever; otherwise it calls dismissConnectionDialog. onCreate
 * always sets navController from the base class first, and getNavController throws until that has
 * happened. When the activity is recreated with saved state, the URI is not processed again.
 */
package com.bravelio.sprk.ui.landing;

import android.view.WindowManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bravelio.sprk.R;

import unnamed.BaseActivity;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CleverResultActivity extends BaseActivity {
    public NavController navController;

    @Override
    public final void onBluetoothReady() {
    }

    @Override
    public final NavController getNavController() {
        NavController u63Var = this.navController;
        if (u63Var != null) {
            return u63Var;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        // Never reached, because the intrinsic above always throws; this line only gives Java a
        // way for the method to end without a return value.
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Uri data;
        super.onCreate(bundle);
        setContentView(R.layout.clever_result_activity);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        clearIntentExtras();
        // This runs before the saved-state check, so getNavController also works after the
        // activity is recreated.
        this.navController = super.getNavController();
        if (bundle == null) {
            Intent intent = getIntent();
            // A missing Intent, missing data or a URI with no path all end in
            // dismissConnectionDialog with no token lookup.
            if (intent == null || (data = intent.getData()) == null || data.getPath() == null) {
                dismissConnectionDialog();
                return;
            }
            Uri data2 = getIntent().getData();
            String uri = data2.toString();
            // The third argument is ignoreCase=false, so the prefix must match exactly, including
            // case.
            if (StringsKt.startsWith(uri, "clever-CLEVER_CLIENT_ID://oauth", false)) {
                // The token may arrive in the fragment; read it as a query instead.
                if (StringsKt.contains(uri, "//oauth#", false)) {
                    // For example, "...//oauth#access_token=abc" becomes
                    // "...//oauth?access_token=abc", so getQueryParameter below returns "abc".
                    uri = StringsKt.replace(uri, "//oauth#", "//oauth?", false);
                }
                String queryParameter = Uri.parse(uri).getQueryParameter("access_token");
                // A missing or empty token falls through to dismissConnectionDialog below.
                if (queryParameter != null && queryParameter.length() != 0) {
                    onTokenFoundClever(queryParameter);
                    return;
                }
            }
            dismissConnectionDialog();
        }
    }
}
