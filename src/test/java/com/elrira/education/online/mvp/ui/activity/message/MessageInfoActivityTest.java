/*
 * Opens the message detail screen for one of two seeded messages, passing its id in the
 * "message_id" extra. It then checks that the title, time and content come from that message and
 * that only this message is marked read on the server.
 */
package com.elrira.education.online.mvp.ui.activity.message;

import android.content.Intent;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.Notice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageInfoActivityTest extends AppTest {

    @Test
    public void showsTheMessageAndMarksItRead() {
        String name = newName();
        login(name);
        int uid = server.userId(name);
        // This older message is a control: it must stay unread, which shows that reading marks
        // only the requested id.
        server.addMessage(uid, "其他消息", "别的内容", "2024-05-01 09:00:00");
        int id = server.addMessage(uid, "课程上新", "新课程已上线，欢迎学习。", "2024-05-02 08:30:00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageInfoActivity.class);
        MessageInfoActivity screen = launch(intent.putExtra("message_id", id));
        // Runs delayed launch work by advancing the looper 350 ms; the title is then polled
        // because the load finishes asynchronously.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(350));
        TextView title = screen.findViewById(R.id.tv_ami_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("课程上新", title.getText().toString());
        assertEquals("2024-05-02 08:30:00", ((TextView) screen.findViewById(R.id.tv_ami_time)).getText().toString());
        assertEquals("新课程已上线，欢迎学习。", ((TextView) screen.findViewById(R.id.tv_ami_content)).getText().toString());
        for (Notice m : server.messages(uid)) {
            // Only the message opened is read.
            assertEquals(m.Id == id ? 1 : 0, m.IsRead);
        }
    }
}
