/*
 * Opens the community tab of the main screen and checks its lists as filled from the local server.
 * The posts list shows counts and one image view per image URL, the tab strip's four tabs switch
 * the inner pager, and on the topics page a video row shows the player in place of image and
 * title. Each list is the visible child page of the given fragment class. rebound binds one holder
 * to several positions to check that a reused row takes on the new item's visibility.
 */
package com.norvevik.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevik.R;
import com.norvevik.TestSupport;
import com.norvevik.ui.Main0Activity;
import com.norvevik.widget.PagerSlidingTabStrip;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {
    @Rule
    public final TestSupport.StandIn standIn = new TestSupport.StandIn();
    private Main0Activity main;
    private CommunityFragment community;

    /**
     * CommunityFragment is looked up only after the navigation tap has brought its page up.
     */
    @Before
    public void setUp() throws Exception {
        main = TestSupport.mainScreen();
        TestSupport.tapNavigation(main, R.id.item_test2);
        // The search also walks child managers depth first, and get(0) takes the first match
        // found.
        community = TestSupport.fragments(main.getSupportFragmentManager(), CommunityFragment.class).get(0);
    }

    @Test
    public void postsShowTheirCountsAndOneImageViewPerImage() throws Exception {
        RecyclerView list = shownList(Community1Fragment.class);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("改装轮毂 #21", TestSupport.text(row, R.id.Title));
        assertEquals("浏览量: 170", TestSupport.text(row, R.id.ReplyCount));
        assertEquals("点赞：23", TestSupport.text(row, R.id.LikeCount));
        assertImages(row, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        // Rows 1 and 2 carry one and two images, so the image views left over must be GONE.
        assertImages(list.findViewHolderForAdapterPosition(1).itemView, View.VISIBLE, View.GONE, View.GONE);
        assertImages(list.findViewHolderForAdapterPosition(2).itemView, View.VISIBLE, View.VISIBLE, View.GONE);
        // A single image, with no comma in the list.
        assertImages(list.findViewHolderForAdapterPosition(3).itemView, View.VISIBLE, View.GONE, View.GONE);
    }

    @Test
    public void aTabTapOpensTheTopicsWhereAVideoReplacesTheImages() throws Exception {
        LinearLayout tabs = tabs();
        // The tab titles must appear in this order, one TextView per tab.
        String[] titles = {"热门帖子", "最新帖子", "热门话题", "最新话题"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // Tapping the third tab moves the inner pager to index 2, whose list comes from
        // Community2Fragment.
        tabs.getChildAt(2).performClick();
        assertEquals(2, community.getView().<ViewPager>findViewById(R.id.viewpager).getCurrentItem());
        RecyclerView list = shownList(Community2Fragment.class);
        View plain = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("话题 11：选车", TestSupport.text(plain, R.id.Title));
        // A topic without a video must keep its player hidden.
        assertEquals(View.GONE, plain.findViewById(R.id.videoplayer).getVisibility());
        // Row 3 has a video, so its image and title are hidden and its player is shown.
        View video = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.GONE, video.findViewById(R.id.img).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.Title).getVisibility());
        JCVideoPlayerStandard player = video.findViewById(R.id.videoplayer);
        assertEquals(View.VISIBLE, player.getVisibility());
        // The player's url field must hold the video address from the reply.
        assertEquals("http://img.example/v/614.mp4", player.url);
    }

    @Test
    public void aReusedRowShowsWhatItsNewItemHas() throws Exception {
        // RecyclerView rebinds a row that scrolled off to another item: here a post without
        // images, then one with three; a topic with a video and no title, then one without.
        RecyclerView posts = shownList(Community1Fragment.class);
        // The holder is bound to position 1 and then 0. Position 1 hid images 2 and 3, so position
        // 0 must show all three again.
        View post = rebound(posts, 1, 0);
        assertImages(post, View.VISIBLE, View.VISIBLE, View.VISIBLE);

        tabs().getChildAt(2).performClick();
        RecyclerView topics = shownList(Community2Fragment.class);
        // Topic 3 hid the title and image, so binding topic 0 afterwards must bring both back
        // along with its two images.
        View topic = rebound(topics, 3, 0);
        assertEquals(View.VISIBLE, topic.findViewById(R.id.Title).getVisibility());
        assertEquals(View.VISIBLE, topic.findViewById(R.id.img).getVisibility());
        assertImages(topic, View.VISIBLE, View.VISIBLE, View.GONE);
        // In the reverse order, the player hidden by topic 0 must show again for topic 3.
        topic = rebound(topics, 0, 3);
        assertEquals(View.VISIBLE, topic.findViewById(R.id.videoplayer).getVisibility());
    }

    private LinearLayout tabs() {
        // The tab strip's first child is the LinearLayout that holds one view per tab.
        return (LinearLayout) community.getView().<PagerSlidingTabStrip>findViewById(R.id.tab).getChildAt(0);
    }

    private static View rebound(RecyclerView list, int... positions) {
        // A fresh holder of view type 0 is created outside the list, so the list's own rows are
        // left alone. Both lists are driven with type 0.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        for (int p : positions) {
            // Each bind runs the adapter's bind code on the same views in turn, as happens when a
            // row is recycled.
            list.getAdapter().bindViewHolder(row, p);
        }
        return row.itemView;
    }

    /** The list of the community page now shown, once its rows have arrived and been laid out. */
    private RecyclerView shownList(Class<? extends Fragment> type) throws Exception {
        // The filter keeps the child page of that class whose user-visible hint is set, which is
        // the page now shown. findFirst().get() throws if no such page is visible.
        Fragment page = TestSupport.fragments(community.getChildFragmentManager(), type).stream()
                .filter(Fragment::getUserVisibleHint).findFirst().get();
        // The RecyclerView in the page layout carries the id viewpager. Exactly four rows must
        // arrive.
        return TestSupport.filled(page.getView().findViewById(R.id.viewpager), 4);
    }

    private static void assertImages(View row, int... visibility) {
        // The three image views are listed in row order and matched by index to the expected
        // visibility arguments.
        int[] ids = {R.id.imageUrl, R.id.imageUrl2, R.id.imageUrl3};
        for (int i = 0; i < ids.length; i++) {
            assertEquals("image " + (i + 1), visibility[i], row.findViewById(ids[i]).getVisibility());
        }
    }
}
