/*
 * Hosts the tabbed pager and keeps its tabs in step with the network. onCreate shows the pager
 * over tabModels, listens for network-change broadcasts and starts NetWorkService. It then calls
 * fetchLocalTabs and fetchTabs on the presenter, with this activity as the view. SetTabData(List)
 * refills the list and notifies the adapter, and a reconnect fetches tabs again only while none
 * are held. The options menu opens search and the two gallery screens.
 */
package com.syvonia.manslove.view.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;

import com.syvonia.manslove.R;
import com.syvonia.manslove.adapter.MainAdapter;
import com.syvonia.manslove.base.BaseActivity;
import com.syvonia.manslove.domain.TabModel;
import com.syvonia.manslove.presenter.main.MainPresenter;
import com.syvonia.manslove.service.NetWorkService;
import com.syvonia.manslove.utils.Constant;
import com.syvonia.manslove.view.liebao.LieBaoActivity;
import com.syvonia.manslove.view.meizitu.MeiZiTuActivity;
import com.syvonia.manslove.view.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements MainView, NetWorkInterface {
    private final List<TabModel> tabModels = new ArrayList<>();
    private MainAdapter adapter;
    private MainPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);
        adapter = new MainAdapter(getSupportFragmentManager(), tabModels);
        showPages(adapter, () -> {
        });
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The state comes as a string extra keyed by the action name itself; any other
                // value, a missing extra included, counts as closed.
                if (Constant.ACTION_NETWORK_OPEN.equals(intent.getStringExtra(Constant.ACTION_NETWORK_CHANCHED))) {
                    netWorkOpened();
                } else {
                    netWorkClosed();
                }
            }
        }, new IntentFilter(Constant.ACTION_NETWORK_CHANCHED));
        startService(new Intent(this, NetWorkService.class));
        presenter = new MainPresenter(this);
        presenter.fetchLocalTabs(this);
        presenter.fetchTabs(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each string resource id also serves as the item id, so the item can be fired by that id.
        menu.add(0, R.string.search, 0, R.string.search).setIntent(new Intent(this, SearchActivity.class));
        menu.add(0, R.string.liebao, 0, R.string.liebao).setIntent(new Intent(this, LieBaoActivity.class));
        menu.add(0, R.string.meizitu, 0, R.string.meizitu).setIntent(new Intent(this, MeiZiTuActivity.class));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void SetTabData(List<TabModel> tabModels) {
        // Refilled in place rather than reassigned, because the final field is the list object
        // handed to MainAdapter in onCreate; each call replaces all tabs, so the last answer wins.
        this.tabModels.clear();
        this.tabModels.addAll(tabModels);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void SetTabData(String s) {
    }

    @Override
    public void showLoadingAlert() {
        showLoading();
    }

    @Override
    public void hideLoaingAlert() {
        hideLoading();
    }

    @Override
    public void netWorkClosed() {
        showNotice(getText(R.string.no_network));
    }

    @Override
    public void netWorkOpened() {
        showNotice(null);
        // Only an empty list triggers a refetch, such as when earlier fetches brought no tabs;
        // tabs already shown are kept.
        if (tabModels.isEmpty()) {
            presenter.fetchTabs(this);
        }
    }
}
