/*
 * Robolectric tests of the feedback screens against the Backend rule's server. The first drives
 * the form: captcha image, type popup, character counter, one toast per missing field in checking
 * order, and a picture added then removed. The second sends a feedback with a picture, follows the
 * success page to the list and detail, then adds eleven feedbacks through the API to check paging.
 * attachPicture and submit are shared steps; attachPicture needs storage permission and answers
 * the pick intent with a small PNG file in the cache directory.
 */
package com.jalromex.module_mine;

import static com.jalromex.module_mine.MineTab.text;
import static com.jalromex.testing.ScreenRule.pass;
import static com.jalromex.testing.ScreenRule.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalromex.module_mine.feedback.FeedBackAc;
import com.jalromex.module_mine.feedback.FeedBackViewModel;
import com.jalromex.module_mine.feedback.list.FeedBackDetailAc;
import com.jalromex.module_mine.feedback.list.FeedBackListAc;
import com.jalromex.module_mine.feedback.success.FeedBackSuccessAc;
import com.jalromex.module_mine.info.InputView;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Screens;
import com.jalromex.testing.Users;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {
    @Rule
    public Backend backend = new Backend();

    /** The form: picture code, type list, counter, each missing field's message, a picture added and removed. */
    @Test
    public void formChecksItsFieldsAndTakesPictures() throws Exception {
        Users.signUp("fb01");
        FeedBackAc page = Robolectric.buildActivity(FeedBackAc.class).setup().get();
        ImageView code = page.findViewById(R.id.iv_image_code);
        // The captcha image loads asynchronously.
        Backend.await(() -> code.getDrawable() != null);
        page.findViewById(R.id.ll_feed_back).performClick();
        // The type list is a popup whose content is a RecyclerView of four rows; the fourth sets
        // "Other".
        RecyclerView types = (RecyclerView) shadowOf(page.getApplication()).getLatestPopupWindow().getContentView();
        Backend.await(() -> types.getChildCount() == 4);
        types.getChildAt(3).performClick();
        assertEquals("Other", text(page.getWindow().getDecorView(), R.id.text_input_account));

        EditText reason = page.findViewById(R.id.et_reason);
        reason.setText("Too short");
        // "Too short" has 9 characters; the counter shows that out of 3000.
        assertEquals("9/3000", text(page.getWindow().getDecorView(), R.id.tv_length));
        // Nine characters fall under the 15-character minimum; "The game froze twice" has 20 and
        // passes.
        assertEquals("Describe the problem in at least 15 characters", submit(page));
        reason.setText("The game froze twice");
        assertEquals("Your phone number", submit(page));
        ((EditText) ((InputView) page.findViewById(R.id.et_phone)).getChildAt(0)).setText("0917000001");
        assertEquals("Enter the picture code", submit(page));

        // The grid then holds the picture followed by the add tile.
        RecyclerView grid = attachPicture(page);
        // The test expects tapping the picture to remove it, leaving only the add tile.
        grid.getChildAt(0).performClick();
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /**
     * Job 5: "My feedback" is empty at first; a sent feedback is stored, the success page opens,
     * and the list shows it, whose detail shows its type, text and picture. With 12 the list
     * shows 10 and loads the other 2 on a drag.
     */
    @Test
    public void sentFeedbackIsListedAndShown() throws Exception {
        Users.signUp("fb02");
        FeedBackAc page = Robolectric.buildActivity(FeedBackAc.class).setup().get();
        // With no feedback sent yet, the list hides its refresh layout.
        page.findViewById(R.id.tv_right).performClick();
        FeedBackListAc empty = Screens.startNext(FeedBackListAc.class);
        Backend.await(() -> empty.findViewById(R.id.smart_refresh_layout).getVisibility() == View.GONE);

        attachPicture(page);
        Screens.forgetStarted();
        ((EditText) page.findViewById(R.id.et_reason)).setText("The game froze after the bonus round");
        ((EditText) ((InputView) page.findViewById(R.id.et_phone)).getChildAt(0)).setText("0917000001");
        // The captcha token comes from the page's view model; the server then yields that
        // captcha's text, so the code typed is correct.
        String token = new ViewModelProvider(page).get(FeedBackViewModel.class).loginCaptchaImageData.getValue().getToken();
        ((EditText) page.findViewById(R.id.et_image_code)).setText(backend.server.captchaText(token));
        // The toast follows the server reply, so MineTab.toast waits for it.
        assertEquals("Thank you for your feedback", MineTab.toast(() -> page.findViewById(R.id.btn_submit).performClick()));

        Screens.startNext(FeedBackSuccessAc.class).findViewById(R.id.tv_right).performClick();
        RecyclerView rows = Screens.startNext(FeedBackListAc.class).findViewById(R.id.rv_content);
        Backend.await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        FeedBackDetailAc detail = Screens.startNext(FeedBackDetailAc.class);
        // No type was picked in this test, so the detail is expected to show "Suggestion".
        assertEquals("Suggestion", text(detail.getWindow().getDecorView(), R.id.tv_type));
        assertEquals("The game froze after the bonus round", text(detail.getWindow().getDecorView(), R.id.et_reason));
        // The one uploaded picture appears in the detail.
        assertEquals(1, detail.<RecyclerView>findViewById(R.id.rv_list).getAdapter().getItemCount());

        // Eleven more make twelve; each needs its own fresh captcha token and text.
        for (int i = 0; i < 11; i++) {
            String captcha = Users.call("login/captchaImage").getAsJsonObject("data").get("token").getAsString();
            Users.call("user/feedback", "type", "1", "content", "Feedback " + i, "token", captcha, "code", backend.server.captchaText(captcha));
        }
        FeedBackListAc list = Robolectric.buildActivity(FeedBackListAc.class).setup().get();
        RecyclerView all = list.findViewById(R.id.rv_content);
        // The first page holds 10.
        Backend.await(() -> all.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        // Loading more adds the other 2.
        Backend.await(() -> all.getAdapter().getItemCount() == 12);
        // After pass(1000) the footer must read "No More Data", as there is no third page.
        pass(1000);
        assertTrue(texts(list.getWindow().getDecorView()).contains("No More Data"));
    }

    private static String submit(FeedBackAc page) {
        // Field checks toast synchronously, so the latest toast can be read without waiting.
        page.findViewById(R.id.btn_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks a picture through the add tile (the last one); the grid once it is uploaded. */
    private static RecyclerView attachPicture(FeedBackAc page) throws Exception {
        File png = new File(page.getCacheDir(), "shot.png");
        // Only the eight-byte PNG signature is written, which is enough for a picture file to
        // pick.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // Granted up front so the picker opens without a permission request.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = page.findViewById(R.id.rv_list);
        // The grid starts with one child, the add tile.
        Backend.await(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        // Tapping the add tile starts a pick intent for a result; the test checks its action.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The file's URI is returned as the picked result.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // A second child appears once the picture has been uploaded.
        Backend.await(() -> grid.getChildCount() == 2);
        return grid;
    }
}
