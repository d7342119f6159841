package com.brivavex.golf.team;

import static com.brivavex.golf.team.TeamActivityTest.map;
import static com.brivavex.golf.team.TeamActivityTest.me;
import static com.brivavex.golf.team.TeamActivityTest.open;
import static com.brivavex.golf.team.TeamActivityTest.team;
import static com.brivavex.golf.team.TeamActivityTest.text;
import static com.brivavex.golf.team.TeamActivityTest.waitRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.team.MyTeamApplyActivity;
import com.brivavex.golf.ui.home.team.TeamApplyDetailsActivity;

import org.junit.Test;

public class MyTeamApplyTest extends AppTest {

    /** My quit request and a removal notice show under 我的申请 with kind and state; a notice opens its details. */
    @Test
    public void myApplicationsAndNotices() {
        int stay = team("通海队"), left = team("江川队");
        APIService api = RetrofitClient.getInstance().getApi();
        // team leaves the founder signed in, so this call removes the member from the second team
        // as the founder, with a reason the details page shows later.
        api.kickOutTheTeam(map("team_id", left, "user_id", TeamActivityTest.id(TeamActivityTest.stored("users",
                u -> TeamActivityTest.s(u, "phone").equals(TeamActivityTest.MEMBER))), "reason", "长期缺席")).blockingFirst();
        // The member signs in only now, so the quit request for the first team is theirs.
        me(TeamActivityTest.MEMBER);
        api.quitTeam(map("team_id", stay, "reason", "搬家")).blockingFirst();

        MyTeamApplyActivity a = open(MyTeamApplyActivity.class, new Intent());
        View quit = waitRow(a.findViewById(R.id.recyclerView), R.id.tv_name, "通海队");
        assertEquals("退队申请 已申请", text(quit, R.id.tv_type) + " " + text(quit, R.id.tv_status));
        View kicked = waitRow(a.findViewById(R.id.recyclerView), R.id.tv_name, "江川队");
        assertEquals("请离球队 已通过", text(kicked, R.id.tv_type) + " " + text(kicked, R.id.tv_status));
        kicked.performClick();
        // The row's click starts the details screen, which is built here from that started intent.
        TeamApplyDetailsActivity d = open(TeamApplyDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        waitFor(() -> "抱歉，您已被请离球队".equals(text(d.getWindow().getDecorView(), R.id.tv_out_team_tips)));
        assertEquals("球队通知 长期缺席", text(d.getWindow().getDecorView(), R.id.tv_state_title) + " "
                + text(d.getWindow().getDecorView(), R.id.tv_msg));
    }
}
