package com.bravelio.sprk.ui.landing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bravelio.sprk.R;

import unnamed.ActivityCoroutineBlock;
import unnamed.BaseActivity;
import unnamed.NavigationController;
import unnamed.NavigationHelper;
import unnamed.StringMatching;
import unnamed.StringSearch;
import unnamed.TaskDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class CleverResultActivity extends BaseActivity {
    public NavigationController navController;

    @Override
    public final void onBluetoothReady() {
    }

    @Override
    public final NavigationController getNavController() {
        NavigationController u63Var = this.navController;
        if (u63Var != null) {
            return u63Var;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Uri data;
        super.onCreate(bundle);
        setContentView(R.layout.clever_result_activity);
        getWindow().setSoftInputMode(2);
        clearIntentExtras();
        this.navController = NavigationHelper.findNavController(this);
        if (bundle == null) {
            Intent intent = getIntent();
            if (intent == null || (data = intent.getData()) == null || data.getPath() == null) {
                dismissConnectionDialog();
                return;
            }
            Uri data2 = getIntent().getData();
            String uri = data2.toString();
            if (StringMatching.startsWith(uri, "clever-CLEVER_CLIENT_ID://oauth", false)) {
                // The token may arrive in the fragment; read it as a query instead.
                if (StringSearch.containsText(uri, "//oauth#", false)) {
                    uri = StringMatching.replace(uri, "//oauth#", "//oauth?");
                }
                String queryParameter = Uri.parse(uri).getQueryParameter("access_token");
                if (queryParameter != null && queryParameter.length() != 0) {
                    TaskDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutineBlock(this, queryParameter, null, (byte) 11));
                    return;
                }
            }
            dismissConnectionDialog();
        }
    }
}
