/*
 * Feeds a ViewPager2 from a fragment list supplied by the caller: createFragment returns the
 * fragment stored at the requested page and getItemCount reports the list size. The list is kept
 * by reference rather than copied, so changes the caller makes to it are seen by the adapter.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerAdapter extends FragmentStateAdapter {

    private final ArrayList<Fragment> items;
    private final FragmentActivity activity;
    public ViewPagerAdapter(ArrayList<Fragment> items, FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.items = items;
        this.activity = activity;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment object itself rather than building a new one, so the same
        // instance is handed out whenever this position is requested.
        Fragment fragment = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final ArrayList<Fragment> getItems() {
        return items;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }
}
