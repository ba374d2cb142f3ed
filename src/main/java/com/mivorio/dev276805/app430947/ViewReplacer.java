/*
 * Swaps a view for a freshly inflated layout at the same position in its parent. It returns the
 * new view, or null when there is no view, inflater or parent.
 */
package com.mivorio.dev276805.app430947;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {

    public static View reinflateInPlace(View replaceChild, int newLayoutId) {
        View newView = null;
        LayoutInflater inflater = replaceChild != null ? 
                (LayoutInflater)replaceChild.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) 
                : null;
        if (replaceChild != null && inflater != null) {
            ViewGroup parent = (ViewGroup)replaceChild.getParent();
            if (parent != null) {
                // The index is read before removal so the new view takes the old slot; a child at
                // index 2 is replaced at index 2.
                final int index = parent.indexOfChild(replaceChild);
                parent.removeView(replaceChild);
                // With attachToRoot set to false, the parent only supplies layout params, so
                // addView below inserts the view exactly once.
                newView = inflater.inflate(newLayoutId, parent, false);
                parent.addView(newView, index);
            }
        }
        return newView;
    }
}
