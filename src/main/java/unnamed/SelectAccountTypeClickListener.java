/*
 * Click handler that moves the user on from SelectAccountTypeFragment once an account type is
 * chosen. The type byte picks the branch: 0 goes to learner age verification, 1 to educator, and
 * any other value to parent. For educator and parent, a "key-sso-token" argument decides the
 * route. If it is present, the SSO profile fields plus an AccountType go to the newsletter step.
 * If it is absent, the user goes to that role's sign-up form with the fragment's arguments as they
 * are.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.SelectAccountTypeFragment;

public final class SelectAccountTypeClickListener implements View.OnClickListener {
    /**
     * Branch selector read in onClick. Every value other than 0 and 1 takes the parent branch.
     */
    public final byte type;
    public final SelectAccountTypeFragment fragment;

    public SelectAccountTypeClickListener(SelectAccountTypeFragment selectAccountTypeFragment, byte b) {
        this.type = b;
        this.fragment = selectAccountTypeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SelectAccountTypeFragment selectAccountTypeFragment = this.fragment;
                // The fragment's arguments are forwarded as they are.
                selectAccountTypeFragment.getNavController().navigate(R.id.verifyLearnerAgeFragment, selectAccountTypeFragment.getSafeArguments(), null);
                return;
            case 1:
                SelectAccountTypeFragment selectAccountTypeFragment2 = this.fragment;
                if (selectAccountTypeFragment2.getSafeArguments().containsKey("key-sso-token")) {
                    NavController viewModel = selectAccountTypeFragment2.getNavController();
                    // Each field falls back to a default when its key is absent, so only the token
                    // key has to be present to enter this path.
                    String string3 = selectAccountTypeFragment2.getSafeArguments().getString("key-given-name", "");
                    if (string3 != null) {
                        String string4 = selectAccountTypeFragment2.getSafeArguments().getString("key-family-name", "");
                        if (string4 != null) {
                            String string5 = selectAccountTypeFragment2.getSafeArguments().getString("key-display-name", "");
                            if (string5 != null) {
                                String string6 = selectAccountTypeFragment2.getSafeArguments().getString("key-email", "");
                                if (string6 != null) {
                                    String string7 = selectAccountTypeFragment2.getSafeArguments().getString("key-sso-token", "");
                                    if (string7 != null) {
                                        // A new bundle carries only the five SSO fields and
                                        // NEW_EDUCATOR. No other fragment arguments are passed on.
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putString("key-given-name", string3);
                                        bundle2.putString("key-family-name", string4);
                                        bundle2.putString("key-display-name", string5);
                                        bundle2.putString("key-email", string6);
                                        bundle2.putString("key-sso-token", string7);
                                        bundle2.putSerializable("key-account-type", AccountType.NEW_EDUCATOR);
                                        viewModel.navigate(R.id.subscribeToNewsletterFragment, bundle2, null);
                                        return;
                                    }
                                    throw null;
                                }
                                throw null;
                            }
                            throw null;
                        }
                        throw null;
                    }
                    throw null;
                }
                // Without a token, educators go to the sign-up form with the current arguments.
                selectAccountTypeFragment2.getNavController().navigate(R.id.signUpEducatorFragment, selectAccountTypeFragment2.getSafeArguments(), null);
                return;
            default:
                SelectAccountTypeFragment selectAccountTypeFragment3 = this.fragment;
                if (selectAccountTypeFragment3.getSafeArguments().containsKey("key-sso-token")) {
                    // The parent branch keeps the bundle returned by getSafeArguments and merges
                    // the gathered fields into it with putAll.
                    Bundle safeArguments = selectAccountTypeFragment3.getSafeArguments();
                    String string8 = selectAccountTypeFragment3.getSafeArguments().getString("key-display-name", "");
                    if (string8 != null) {
                        String string9 = selectAccountTypeFragment3.getSafeArguments().getString("key-email", "");
                        if (string9 != null) {
                            String string10 = selectAccountTypeFragment3.getSafeArguments().getString("key-sso-token", "");
                            if (string10 != null) {
                                // The parent data has no given or family name, only display name,
                                // email and token, tagged NEW_PARENT.
                                Bundle bundle3 = new Bundle();
                                bundle3.putString("key-display-name", string8);
                                bundle3.putString("key-email", string9);
                                bundle3.putString("key-sso-token", string10);
                                bundle3.putSerializable("key-account-type", AccountType.NEW_PARENT);
                                // putAll overwrites any keys of the same name in safeArguments
                                // with the values gathered above.
                                safeArguments.putAll(bundle3);
                                // Navigation passes the result of a fresh getSafeArguments call,
                                // rather than a separate new bundle as the educator branch does.
                                selectAccountTypeFragment3.getNavController().navigate(R.id.subscribeToNewsletterFragment, selectAccountTypeFragment3.getSafeArguments(), null);
                                return;
                            }
                            throw null;
                        }
                        throw null;
                    }
                    throw null;
                }
                // Without a token, parents go to the sign-up form with the current arguments.
                selectAccountTypeFragment3.getNavController().navigate(R.id.signUpParentFragment, selectAccountTypeFragment3.getSafeArguments(), null);
                return;
        }
    }
}
