package com.mivorio.dev276805.app430947;

import android.app.ListActivity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * The launcher screen: shows the dashboard rows and starts the class named by the tapped row.
 */
public class DashboardActivity extends ListActivity implements ClassNamesProvider
{
    private DashboardAdapter adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        adapter = new DashboardAdapter(this);
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(final ListView listView, final View view, final int position, final long id)
    {
        // Titles and class names are both indexed by position, so the two arrays must list rows in
        // the same order.
        final String title = getResources().getStringArray(R.array.activity_000_titles)[position];

        ActivityLauncher.launchByName(this, getClassNamesArray(this)[position], title);
    }

    /**
     * One class name a row, relative to the package as ActivityLauncher.launchByName takes it.
     */
    @Override
    public String[] getClassNamesArray(final Context context)
    {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // The adapter's resources are refreshed only after super has applied the new
        // configuration.
        adapter.updateResources(this);
    }

    @Override
    protected void onDestroy()
    {
        // The adapter is released here; onCreate builds a new one for the next instance.
        adapter.recycle();

        super.onDestroy();
    }
}
