package com.bravelio.sprk.ui.landing;

import androidx.fragment.app.b;

public final class CleverLoadingFragment extends b {
}
