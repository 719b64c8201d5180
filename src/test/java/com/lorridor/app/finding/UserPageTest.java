/*
 * Opens a publisher's page from the avatar on one of their task rows and checks the name, the ID
 * and the reviews received. Before the taker's session starts, reviewedBy has two other users each
 * take, finish and rate one of the publisher's orders. The reviews are then found in the page's
 * text list, where each author's name comes right before their words.
 */
package com.lorridor.app.finding;

import android.app.Activity;
import android.view.View;

import com.lorridor.app.R;
import com.lorridor.app.Screens;
import com.lorridor.app.Seed;
import com.lorridor.app.Ui;
import com.lorridor.app.ui.mine.HomePageActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A publisher's page, opened from their avatar in the home list, with the reviews they received. */
public class UserPageTest extends FindingCase {

    @Test
    public void avatarOpensPublisherPageWithTheirReviews() {
        publishTasks(0);
        reviewedBy("13700000003", c, 4, "准时付款，人很好");
        reviewedBy("13700000004", d, 5, "任务描述清楚");
        Activity main = taker();
        // findViewByPosition returns null for a row that is not laid out, so the chosen task must
        // be on screen.
        int row = rows(main).indexOf("帮忙搬几个箱子");
        Ui.list(list(main)).getLayoutManager().findViewByPosition(row).findViewById(R.id.iv_image).performClick();
        Activity page = Screens.waitForNext(main);
        assertTrue(page instanceof HomePageActivity);
        Ui.waitFor(() -> Ui.text(page, R.id.tv_comment_num).equals("评价  (2)")
                && Ui.text(page, R.id.tv_name).equals("用户0001"), "user and reviews loaded");
        List<String> texts = Screens.texts(page);
        Screens.show(page, "finding-user-page");
        assertEquals("用户0001", Ui.text(page, R.id.tv_name));
        assertEquals("ID:" + backend.userId(PUBLISHER), Ui.text(page, R.id.id_user));
        assertEquals(View.GONE, page.findViewById(R.id.tv_is_whether_real).getVisibility());
        int newest = texts.indexOf("任务描述清楚"), older = texts.indexOf("准时付款，人很好");
        // The newest > 0 check keeps index newest − 1 valid; the review given last must be listed
        // first.
        assertTrue(texts.toString(), newest > 0 && older > newest);
        assertEquals("用户0004", texts.get(newest - 1));
        assertEquals("用户0003", texts.get(older - 1));
    }

    /** Another user takes the task, does it, and reviews this publisher with the stars and words given. */
    private void reviewedBy(String phone, String order, int stars, String words) {
        // The steps follow the order's life in sequence: the new user takes it and marks it done,
        // the publisher confirms it, and only then does the user rate the publisher.
        String taker = Seed.user(phone);
        Seed.taken(pub, taker, phone, order);
        Seed.done(taker, order);
        Seed.confirm(pub, order);
        Seed.ratePublisher(taker, order, stars, words);
    }
}
