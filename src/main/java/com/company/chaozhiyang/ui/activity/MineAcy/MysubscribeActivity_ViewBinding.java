/*
 * Looks up MysubscribeActivity's recycler view, search text and search bar by id under the given
 * root and assigns them to its fields; unbind clears them again. No click listener is attached
 * here, because initView sets the search click itself.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.helper.MaxRecyclerView;

public class MysubscribeActivity_ViewBinding implements Unbinder {

    private MysubscribeActivity target;

    @UiThread
    public MysubscribeActivity_ViewBinding(MysubscribeActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MysubscribeActivity_ViewBinding(MysubscribeActivity target, View source) {
        this.target = target;

        target.rv_mysubscribe = Utils.findRequiredViewAsType(source, R.id.rv_mysubscribe, "field 'rv_mysubscribe'", MaxRecyclerView.class);
        target.tv_subscribe_search = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_search, "field 'tv_subscribe_search'", TextView.class);
        target.Rl_subscribe_search = Utils.findRequiredViewAsType(source, R.id.Rl_subscribe_search, "field 'Rl_subscribe_search'", RelativeLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        MysubscribeActivity target = this.target;
        // Throws on a second call, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_mysubscribe = null;
        target.tv_subscribe_search = null;
        target.Rl_subscribe_search = null;
    }

}
