package com.seldevia.squirrelhelp.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.mob.adsdk.AdSdk;
import com.seldevia.squirrelhelp.databinding.ItemAllInfoBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * List adapter of the article list. Every AD_INTERVAL-th article row also shows a native express ad
 * in its containerNative, loaded once per row from the same slot as the article detail page and
 * kept until destroyNativeExpressAd.
 */
public class AllInfoAdapter<T> extends BindingRecyclerViewAdapter<T> {
    private static final int AD_INTERVAL = 5;
    private static final String AD_SLOT_ID = "n1";
    private static final float AD_WIDTH = 310;

    private final Activity activity;
    /**
     * Loaded ads by row position.
     */
    private final SparseArray<AdSdk.NativeExpressAd> ads = new SparseArray<>();
    /**
     * Row positions whose ad has been asked for, so a failed or pending load is not repeated.
     */
    private final Set<Integer> requested = new HashSet<>();

    public AllInfoAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, T item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (binding instanceof ItemAllInfoBinding) {
            bindNativeAd(((ItemAllInfoBinding) binding).containerNative, position);
        }
    }

    private void bindNativeAd(ViewGroup container, int position) {
        // A recycled row may still hold the ad of the row it showed before.
        container.removeAllViews();
        AdSdk.NativeExpressAd ad = ads.get(position);
        if (ad != null) {
            container.setVisibility(View.VISIBLE);
            ad.render(container);
            return;
        }
        container.setVisibility(View.GONE);
        if (position % AD_INTERVAL == AD_INTERVAL - 1 && requested.add(position)) {
            loadNativeExpressAd(position);
        }
    }

    private void loadNativeExpressAd(final int position) {
        AdSdk.getInstance().loadNativeExpressAd(activity, AD_SLOT_ID, AD_WIDTH, 1, new AdSdk.NativeExpressAdListener() {
            @Override
            public void onAdLoad(List<AdSdk.NativeExpressAd> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                if (!requested.contains(position)) {
                    for (AdSdk.NativeExpressAd unused : list) {
                        unused.destroy();
                    }
                    return;
                }
                ads.put(position, list.get(0));
                // The row is bound again and renders the ad, whichever view holds it by now.
                if (position < getItemCount()) {
                    notifyItemChanged(position);
                }
            }

            @Override
            public void onAdShow(String id) {
            }

            @Override
            public void onAdClose(String id) {
                // A closed ad leaves its row for good: it is not asked for again.
                AdSdk.NativeExpressAd closed = ads.get(position);
                if (closed != null) {
                    ads.remove(position);
                    closed.destroy();
                    if (position < getItemCount()) {
                        notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onAdClick(String id) {
            }

            @Override
            public void onError(String id, int code, String message) {
            }
        });
    }

    /**
     * Destroys every ad loaded for the list; the rows show no ad until they are loaded again.
     */
    public void destroyNativeExpressAd() {
        for (int i = 0; i < ads.size(); i++) {
            ads.valueAt(i).destroy();
        }
        ads.clear();
        requested.clear();
    }
}
