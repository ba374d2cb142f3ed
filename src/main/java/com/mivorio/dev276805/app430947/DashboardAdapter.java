/*
 * Feeds a list with one row per entry of the titles array, filling each row's title, subtitle and
 * thumbnail. Thumbnails come from the ImageLoader's cache when present. Otherwise a LoadRequest is
 * queued, the loader thread is started or replaced, and the image arrives later through an
 * ImageViewTarget. The thumbnail view is tagged with its position so a late delivery lands only if
 * the row still shows that position. recycle releases icon resources, and updateResources makes
 * the loader reobtain its icons from new resources.
 */
package com.mivorio.dev276805.app430947;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * List adapter used for building dashboard row views.
 */
public class DashboardAdapter extends BaseAdapter
{
    /**
     * Set from the secondary color resource, or to 0xff0084c1 when that resource is missing or
     * there are no resources.
     */
    private int bgColor;

    private final boolean showSubtitle;

    /**
     * They default to the dashboard row layout and its ids; being protected and not final, a
     * subclass can replace them before getView first inflates a row.
     */
    protected int thumbnailId, titleId, subtitleId, layoutRes;

    private final Context context;

    protected final LayoutInflater inflater;

    private TypedArray typedArray;
    private String[] titles, subtitles;

    private ImageLoader imageLoader = null;

    private Bitmap placeholder = null;

    public DashboardAdapter(final Context context)
    {
        this.context = context;

        inflater = LayoutInflater.from(context);

        this.layoutRes = R.layout.mivorio_dashboard_list_row;
        this.thumbnailId = R.id.dashboard_thumbnail;
        this.titleId = R.id.dashboard_title;
        this.subtitleId = R.id.dashboard_subtitle;
        this.showSubtitle = true;

        final Resources resources = context.getResources();

        // Without resources the string arrays, cache, loader and color lookup are all skipped, and
        // only the fallback color is set.
        if (resources != null)
        {
            this.titles = resources.getStringArray(R.array.activity_000_titles);
            this.subtitles = resources.getStringArray(R.array.activity_000_subtitles);

            LruImageCache cache = new LruImageCache(context);

            imageLoader = new ImageLoader(cache, context);

            try {
                bgColor = resources.getColor(R.color.secondary_color);
                // Returning here keeps the fallback color below from overwriting the resource
                // color.
                return;
            } catch (final  Resources.NotFoundException nx) {
                // fall back to the default color below
            }
        }
        bgColor = 0xff0084c1;
    }

    public final void recycle()
    {
        if (typedArray != null)
        {
            typedArray.recycle();
        }

        if (imageLoader != null)
        {
            imageLoader.recycleIcons();
        }
    }

    public final void updateResources(final Context context)
    {
        if (context != null && imageLoader != null)
        {
            final Resources resources = context.getResources();
            if (resources != null)
            {
                imageLoader.reloadIcons(resources);
            }
        }
    }

    @Override
    public int getCount()
    {
        // Row count follows titles; subtitles is indexed by the same position, so it needs at
        // least as many entries.
        return titles.length;
    }

    @Override
    public Object getItem(int position)
    {
        // Rows have no backing item object; the position identifies each row and also serves as
        // its id.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent)
    {
        // A row is inflated only when no recycled view is offered; its child views are looked up
        // once and kept in a RowHolder tag, so reused rows skip findViewById.
        if (convertView == null)
        {
            convertView = inflater.inflate(layoutRes, parent, false);

            if (convertView != null)
            {
                final RowHolder rowHolder = new RowHolder();
                rowHolder.titleView = (TextView) convertView.findViewById(titleId);
                rowHolder.subtitleView = (TextView) convertView.findViewById(subtitleId);
                rowHolder.thumbView = (ImageView) convertView.findViewById(thumbnailId);
                convertView.setTag(rowHolder);
            }
        }

        if (convertView != null)
        {
            final RowHolder rowHolder = (RowHolder) convertView.getTag();

            if (rowHolder != null)
            {
                if (rowHolder.thumbView != null)
                {
                    Drawable drawable = null;

                    // The target remembers the position; the tag set next lets it check on
                    // delivery that this possibly recycled view still shows that row.
                    DrawableCallback target = new ImageViewTarget(rowHolder.thumbView, position);

                    rowHolder.thumbView.setTag(position);

                    // contains only checks that a bitmap is stored; get can still yield null, for
                    // example when the cache's context is gone, and the null check below treats
                    // that as a miss.
                    if (imageLoader.cache.contains(position))
                    {
                        drawable = imageLoader.cache.get(position);
                    }

                    if (drawable == null)
                    {
                        // not cached yet: queue the request and make sure the loader thread runs
                        final LoadRequest request = new LoadRequest(imageLoader);
                        request.position = position;
                        request.callback = target;
                        imageLoader.queue.add(request);

                        // A NEW thread is started once; a TERMINATED thread cannot be restarted,
                        // so a fresh Thread wraps the same LoaderThread runnable. A thread still
                        // running keeps draining the queue and may pick up this request.
                        if (imageLoader.thread.getState() == Thread.State.NEW)
                        {
                            imageLoader.thread.start();
                        }
                        else if (imageLoader.thread.getState() == Thread.State.TERMINATED)
                        {
                            imageLoader.thread = new Thread(imageLoader.loader);
                            imageLoader.thread.start();
                        }
                    }

                    if (drawable != null)
                    {
                        rowHolder.thumbView.setImageDrawable(drawable);
                        // Clearing the tag makes any pending delivery for this view skip, because
                        // ImageViewTarget applies a drawable only while the tag equals its
                        // position.
                        rowHolder.thumbView.setTag(null);
                    }
                    else
                    {
                        // The recycled view's old picture is cleared until the queued load
                        // delivers.
                        rowHolder.thumbView.setImageBitmap(null);
                    }
                }

                if (rowHolder.subtitleView != null)
                {
                    final String subtitle = subtitles[position];

                    rowHolder.subtitleView.setText(subtitle);

                    // An empty subtitle is hidden instead of leaving a blank line; showSubtitle is
                    // fixed to true in the constructor, so only the empty check decides here.
                    if (!showSubtitle || subtitle.equals(""))
                    {
                        rowHolder.subtitleView.setVisibility(View.GONE);
                    }
                    else
                    {
                        rowHolder.subtitleView.setVisibility(View.VISIBLE);
                    }
                }

                if (rowHolder.titleView != null)
                {
                    rowHolder.titleView.setText(titles[position]);
                }
            }
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds()
    {
        // Ids are the positions themselves, as returned by getItemId.
        return true;
    }
}
