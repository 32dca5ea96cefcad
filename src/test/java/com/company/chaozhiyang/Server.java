package com.company.chaozhiyang;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.activity.LauncherActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.LoginActivity;

import apiserver.ApiServer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import butterknife.internal.DebouncingOnClickListener;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper: the API server replacement on the port the app's base URL names, waiting for its
 * replies, and the steps a person takes before most jobs (the splash, signing in).
 */
public final class Server {
    /**
     * The seeded account's phone and password, which the server replacement accepts.
     */
    public static final String PHONE = "13800000000", PASSWORD = "123456";

    private Server() {
    }

    public static ApiServer start() throws Exception {
        // ButterKnife blocks clicks until its main-thread reset runs; a test that ends right after
        // a click drops that reset with the looper's queue, so it is made here instead.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        return ApiServer.start(ApiServer.PORT);
    }

    /** Without a network the app's requests fail (HTTP 503 here); with it the server answers again. */
    public static void network(ApiServer server, boolean up) {
        // Reads the "http" field and the "handle" method by reflection, so renaming either in
        // ApiServer breaks this.
        HttpServer http = ReflectionHelpers.getField(server, "http");
        http.removeContext("/");
        http.createContext("/", up ? exchange -> ReflectionHelpers.callInstanceMethod(server, "handle",
                ReflectionHelpers.ClassParameter.from(HttpExchange.class, exchange)) : exchange -> {
            // A length of -1 sends the 503 status with no body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
    }

    /** Runs the main looper on until the condition holds; the requests themselves run on other threads. */
    public static void await(BooleanSupplier condition) {
        // Gives up after 15 s of real time with an AssertionError.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each pass advances the main looper 20 ms of its own clock and sleeps 5 ms of real
            // time for the request threads. A 2000 ms delayed post, for example, runs after about
            // 100 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity the given one started next, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        // Taking the intent consumes it, so the next call sees the screen started after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets the screens started so far, so that the next one started is the one a step starts. */
    public static void clearStarted() {
        // Drains the queue until it is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    public static <A extends Activity> A open(Class<A> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The app from its launcher: consent to the privacy terms, then the splash runs on to the home screen. */
    public static HomeActivity launch() {
        LauncherActivity launcher = open(LauncherActivity.class);
        // The consent button is shown only until the terms are agreed.
        if (launcher.findViewById(R.id.privacy_confirm_bt) != null) {
            launcher.findViewById(R.id.privacy_confirm_bt).performClick();
        }
        await(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return next(launcher);
    }

    /** Signs in on the sign-in screen with the seeded account. */
    public static void signIn() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_phone, PHONE);
        type(login, R.id.et_login_password, PASSWORD);
        login.findViewById(R.id.btn_login_commit).performClick();
        await(() -> ACache.get(login).isLogin());
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        // Idling before the click lets pending posts settle; idling after it runs the work the
        // click posted.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text view showing the text under root, or null. */
    public static TextView findText(View root, String text) {
        // Matches only exact text and returns the first match in depth-first order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the activity shows the text, and taps it where a person would (its clickable row). */
    public static void tapText(Activity activity, String text) {
        // Lets pending posts and layout run before the search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View root = activity.getWindow().getDecorView();
        await(() -> findText(root, text) != null);
        View view = findText(root, text);
        // Walks up to the nearest ancestor with a click listener. If none has one, the click lands
        // on the root.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity shows the text. */
    public static void awaitText(Activity activity, String text) {
        await(() -> findText(activity.getWindow().getDecorView(), text) != null);
    }

    /** A pull up at the end of a list, as the refresh layout reports it to the screen. */
    public static void loadMore(Activity activity, int refreshLayoutId) {
        SmartRefreshLayout layout = activity.findViewById(refreshLayoutId);
        // Calls the screen's listener directly and skips the layout's own state. The listener
        // field is read by reflection, so its name must match SmartRefreshLayout's.
        OnLoadMoreListener listener = ReflectionHelpers.getField(layout, "mLoadMoreListener");
        listener.onLoadMore(layout);
    }

    /** A person's pull up at the end of a list: the footer shows until the screen finishes it. */
    public static SmartRefreshLayout pullUp(Activity activity, int refreshLayoutId) {
        SmartRefreshLayout layout = activity.findViewById(refreshLayoutId);
        layout.autoLoadMore();
        // Returns as soon as the footer leaves None, while still loading, so the caller sees how
        // the screen ends it.
        await(() -> layout.getState() != RefreshState.None);
        return layout;
    }

    /** The row at position of a list, laid out. */
    public static View row(RecyclerView list, int position) {
        // Rows are laid out 480 px wide and at most 4000 px tall. A position beyond that height is
        // not bound and fails the assertion below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
