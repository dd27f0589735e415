/*
 * Robolectric tests drive the app's screens against a local ContentServer. The constructor sets
 * that server up as the JVM's HTTP proxy, so the app's own URLs reach it, and each test stops it
 * afterwards. Helpers start activities and click rows and menu items. They then poll the main
 * looper with waitFor until the screen text, a list's row count or a pager's page count reaches
 * the expected value. StartApp launches the launcher activity, prints its text and saves a
 * screenshot.
 */
package com.syvonia.manslove;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvonia.manslove.adapter.ItemAdapter;
import com.syvonia.manslove.service.NetWorkService;
import com.syvonia.manslove.utils.ColorUtils;
import com.syvonia.manslove.view.detail.DetailActivity;
import com.syvonia.manslove.view.liebao.LieBaoActivity;
import com.syvonia.manslove.view.liebao.LieBaoAlbumDetailActivity;
import com.syvonia.manslove.view.main.MainActivity;
import com.syvonia.manslove.view.meizitu.MeiZiTuActivity;
import com.syvonia.manslove.view.meizitu.MeiZiTuDetailActivity;
import com.syvonia.manslove.view.search.SearchActivity;
import com.syvonia.superrecyclerview.animator.animators.ScaleInAnimator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * JUnit makes a fresh instance for each test method, so every test gets its own server and
     * port.
     */
    private final ContentServer server = new ContentServer();

    public JobsTest() throws Exception {
        server.proxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void tabsComeFromTheServerThenTheCache() {
        MainActivity first = main();
        waitFor(() -> shows(first, "Sea", "Sky", "Blue Bay"));
        // With the server stopped, the next launch's fetch fails, so "Failed" shows while the tabs
        // still listed are those the first launch left behind.
        server.stop();
        MainActivity second = main();
        waitFor(() -> shows(second, "Failed", "Sea", "Sky"));
    }

    @Test
    public void aTabLoadsPagesUntilAShortOne() {
        // The first tab starts with 3 rows; scrolling to the end must bring a fourth row and show
        // the 'more' view, which then blocks further loading in MainFragment.
        RecyclerView list = list(main(), 3);
        View more = ((View) list.getParent()).findViewById(R.id.more);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 4 && more.isShown());
    }

    @Test
    public void aGalleryAppendsTheNextOrSaysItIsEmpty() {
        DetailActivity detail = open(main(), 3, DetailActivity.class);
        pager(detail, 2).setCurrentItem(1);
        // Moving to page 1 must make the pager grow from 2 to 4 pages, with the expected texts
        // then on screen.
        pager(detail, 4);
        assertTrue(shows(detail, "Blue Bay", "Ad (stand-in)"));
        // A detail screen started directly with id 7 must end up showing "No pictures".
        DetailActivity empty = start(DetailActivity.class, new Intent().putExtra("id", "7"));
        waitFor(() -> shows(empty, "No pictures"));
    }

    @Test
    public void searchListsTheMatches() {
        SearchActivity search = menu(R.string.search, SearchActivity.class);
        search(search, "bay");
        waitFor(() -> shows(search, "Blue Bay", "Quiet Bay"));
        search(search, "nothing");
        // A search with no match must leave 0 rows, which checks that setData drops the earlier
        // matches.
        list(search, 0);
    }

    @Test
    public void liebaoCategoriesPageInAlbums() {
        LieBaoActivity liebao = menu(R.string.liebao, LieBaoActivity.class);
        // The category list first holds 3 albums; opening the first gives 2 pages, which grow to 3
        // after moving to page 1.
        LieBaoAlbumDetailActivity album = open(liebao, 3, LieBaoAlbumDetailActivity.class);
        pager(album, 2).setCurrentItem(1);
        pager(album, 3);
        assertTrue(shows(liebao, "Cats", "Dogs"));
        // One scroll to the end must add a single album, for 4 rows.
        scrollToEnd(list(liebao));
        list(liebao, 4);
    }

    @Test
    public void meiZiTuSetsLoadUntilNone() {
        MeiZiTuActivity meizitu = menu(R.string.meizitu, MeiZiTuActivity.class);
        // Three sets load first. The next scroll adds one, and the scroll after that gets none,
        // shows "No more" and leaves 4 rows.
        pager(open(meizitu, 3, MeiZiTuDetailActivity.class), 2);
        scrollToEnd(list(meizitu));
        scrollToEnd(list(meizitu, 4));
        waitFor(() -> shows(meizitu, "No more"));
        list(meizitu, 4);
    }

    @Test
    public void theNetworkServiceTogglesTheNotice() {
        Application app = RuntimeEnvironment.getApplication();
        // The app must answer a boot broadcast by starting NetWorkService.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NetWorkService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        MainActivity main = main();
        // Builds the service from the intent that MainActivity.onCreate started.
        Robolectric.buildService(NetWorkService.class, shadowOf(main).getNextStartedService()).create();
        ConnectivityManager manager = main.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = manager.getActiveNetworkInfo();
        // A null network means none is active and must show the notice; the connected info read
        // earlier must clear it again.
        for (NetworkInfo network : new NetworkInfo[]{null, connected}) {
            shadowOf(manager).setActiveNetworkInfo(network);
            main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            waitFor(() -> shows(main, "No network") == (network == null));
        }
    }

    @Test
    public void rowsScaleInAndOut() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        ItemAdapter<String> adapter = new ItemAdapter<>(s -> s, s -> "http://img.1985t.com/" + s, (c, s) -> { }, () -> { });
        adapter.attach(list, new ScaleInAnimator());
        // Idling after the first row lets its add animation finish, so only "b" animates next.
        adapter.append(List.of("a"));
        shadowOf(Looper.getMainLooper()).idle();
        adapter.append(List.of("b"));
        TreeSet<Float> scales = animate(list, () -> list.getChildAt(1));
        // The new row must start at scale 0, pass a scale between 0 and 1, and end at 1 once
        // finish resets it.
        assertTrue(scales.first() == 0 && scales.higher(0f) < 1 && list.getChildAt(1).getScaleX() == 1);
        View removed = list.getChildAt(0);
        adapter.items.remove(0);
        adapter.notifyItemRemoved(0);
        scales = animate(list, () -> removed);
        // The removed row must take at least two distinct scales below 1 before only one child is
        // left.
        assertTrue(scales.first() < 1 && scales.higher(scales.first()) < 1 && list.getChildCount() == 1);
        int green = 0;
        // Fewer than 100 of 400 random picks may be md_green_100, so the chooser must not settle
        // on that one colour.
        for (int i = 0; i < 400; i++) {
            green += ColorUtils.getRandomColor(activity) == activity.getColor(R.color.md_green_100) ? 1 : 0;
        }
        assertTrue(green < 100);
    }

    // The scales that a row takes while the looper runs until the list's animator is done.
    static TreeSet<Float> animate(RecyclerView list, Supplier<View> row) {
        TreeSet<Float> scales = new TreeSet<>();
        // Stops after 999 tasks, or once at least two scales have been seen and the list has
        // stopped animating, so a lone starting scale does not end the loop.
        for (int i = 0; i < 999 && (scales.size() < 2 || list.isAnimating()); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            // The supplier is asked again on each pass, because the view at a position can change
            // while items are added or removed.
            if (row.get() != null) {
                scales.add(row.get().getScaleX());
            }
        }
        return scales;
    }

    static void waitFor(BooleanSupplier condition) {
        // Runs up to 999 rounds of idling the main looper and sleeping 10 ms, about 10 s in all,
        // so results posted from background threads get delivered; the final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 999 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
        }
        assertTrue(condition.getAsBoolean());
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before returning
        // it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MainActivity main() {
        return start(MainActivity.class, new Intent());
    }

    static <A extends Activity> A open(Activity from, int rows, Class<A> type) {
        // Waits for the given row count, clicks the first row and starts whatever activity that
        // click launched.
        list(from, rows).findViewHolderForAdapterPosition(0).itemView.performClick();
        return start(type, shadowOf(from).getNextStartedActivity());
    }

    static <A extends Activity> A menu(int item, Class<A> type) {
        MainActivity main = main();
        // Waits until the shadow holds the options menu, then fires the item whose id is the
        // string resource.
        waitFor(() -> shadowOf(main).getOptionsMenu() != null);
        shadowOf(main).getOptionsMenu().performIdentifierAction(item, 0);
        return start(type, shadowOf(main).getNextStartedActivity());
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    static RecyclerView list(Activity activity, int rows) {
        // Tolerates a list not yet inflated; the row count must match exactly, not at least.
        waitFor(() -> list(activity) != null && list(activity).getAdapter().getItemCount() == rows);
        return list(activity);
    }

    static ViewPager pager(Activity activity, int pages) {
        ViewPager pager = activity.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter().getCount() == pages);
        return pager;
    }

    static void scrollToEnd(RecyclerView list) {
        // Jumps to the last row so that the adapter's load-more callback can fire; the caller's
        // next wait picks up the result.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> true);
    }

    static void search(SearchActivity search, String keywords) {
        TextView field = search.findViewById(R.id.keywords);
        field.setText(keywords);
        // Invokes the field's editor-action listener as the search key would, which starts the
        // search in SearchActivity.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static boolean shows(Activity activity, String... texts) {
        // True only when every given text appears as a substring of the window's text.
        return Arrays.stream(texts).allMatch(text(activity)::contains);
    }

    static String text(Activity activity) {
        return shadowOf(activity.getWindow().getDecorView()).innerText();
    }

    /** The README's start command; the test command leaves it out. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class StartApp {
        @Test
        public void launch() throws Exception {
            new ContentServer().proxy();
            Application app = RuntimeEnvironment.getApplication();
            // Finds the launcher activity from the manifest instead of naming a class.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity main = start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
            // Waits for at least one row and a drawable in the first R.id.img view, so the
            // screenshot shows a loaded picture.
            waitFor(() -> list(main).getChildCount() > 0 && ((ImageView) main.findViewById(R.id.img)).getDrawable() != null);
            System.out.println(text(main));
            View screen = main.getWindow().getDecorView();
            // NATIVE graphics mode makes draw render real pixels into this bitmap of the window's
            // size.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            picture.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));
        }
    }
}
