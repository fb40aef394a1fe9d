// Stand-in for Material's TabLayoutMediator (an AAR no reachable registry serves): keeps a TabLayout's
// tabs one per page of a ViewPager2's adapter (made again when the adapter's data changes) and the
// selected tab and the current page in step both ways.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;
    private boolean populating;
    private RecyclerView.Adapter<?> adapter;
    private RecyclerView.AdapterDataObserver dataObserver;
    private ViewPager2.OnPageChangeCallback pageCallback;
    private TabLayout.OnTabSelectedListener tabListener;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /**
     * A second call isn't refused here, so everything registers twice; Material's throws
     * IllegalStateException when already attached.
     */
    public void attach() {
        adapter = viewPager.getAdapter();
        if (adapter == null) throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        // notifyItemChanged doesn't rebuild the tabs here, as onItemRangeChanged isn't overridden;
        // Material's mediator rebuilds on it too.
        adapter.registerAdapterDataObserver(dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                populate();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                populate();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                populate();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                populate();
            }
        });
        viewPager.registerOnPageChangeCallback(pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null && tabLayout.getSelectedTabPosition() != position) tabLayout.selectTab(tab);
            }
        });
        tabLayout.addOnTabSelectedListener(tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!populating) viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        populate();
    }

    /** Stops keeping the tabs and pages in step and removes the tabs. */
    public void detach() {
        if (adapter != null) adapter.unregisterAdapterDataObserver(dataObserver);
        viewPager.unregisterOnPageChangeCallback(pageCallback);
        tabLayout.removeOnTabSelectedListener(tabListener);
        tabLayout.removeAllTabs();
        adapter = null;
    }

    private void populate() {
        populating = true;
        tabLayout.removeAllTabs();
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab);
        }
        // A current item past the last tab leaves the first tab selected; Material's clamps it to
        // the last tab.
        TabLayout.Tab current = tabLayout.getTabAt(viewPager.getCurrentItem());
        if (current != null) tabLayout.selectTab(current);
        populating = false;
    }

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }
}
