/*
 * Shows the per-player score results of one game group and lets the user open an integral-card
 * screen for the same game. initView reads the game's identifiers and display data from the
 * launching Intent, creates and attaches a GameResultsPresenter, and asks it for historical
 * details by group number and client id. The presenter answers through
 * onHistoricalGamesDetailsSuccess, which loads the score list into the adapter. The Intent values
 * are kept in fields so the integral-card click can pass them all on unchanged, together with a
 * fixed from_type value.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.GameResultsAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.HistoricalGamesDetails;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.contract.GameResultsContract;
import com.brivavex.golf.presenter.GameResultsPresenter;

import java.io.Serializable;
import java.util.List;

public class GameResultsActivity extends BaseMvpActivity<GameResultsPresenter> implements GameResultsContract.View {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_ball_game_name)
    TextView tvName;
    @BindView(R.id.tee_time)
    TextView tvTime;
    @BindView(R.id.integralCard)
    TextView integralCard;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView and filled only when the details callback delivers non-null data; until
     * then it shows the empty view set up at the end of initView.
     */
    private GameResultsAdapter gameResultsAdapter;
    private String play_time;
    private int group_num;
    private int clientId;
    private String game_name;
    private String orderRef;
    private String name;

    private int app_id;
    private String caddieName;

    private String golfCarNum;
    private String toolNum;//工具包车证
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;//球员列表

    @Override
    public int getLayoutId() {
        return R.layout.activity_gameresults;
    }

    @Override
    public void initView() {
        name = getIntent().getStringExtra("name");
        orderRef = getIntent().getStringExtra("orderRef");
        play_time = getIntent().getStringExtra("play_time");
        // Missing int extras fall back to 0, so a launch without clientId or group_num still sends
        // a request, with zeros.
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        game_name = getIntent().getStringExtra("game_name");
        caddieName = getIntent().getStringExtra("caddie_name");
        golfCarNum = getIntent().getStringExtra("golf_car_num");
        toolNum = getIntent().getStringExtra("tool_num");
        // Unchecked cast of a Serializable extra; if person_list was not supplied the field is
        // null and is forwarded as null on click.
        personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>)
                getIntent().getSerializableExtra("person_list");

        // The presenter is created here rather than injected, and it is attached before the
        // details request below is sent.
        mPresenter = new GameResultsPresenter();
        mPresenter.attachView(this);

        // Group number and client id select the game whose details are fetched; both are 0 if
        // their extras were absent.
        mPresenter.getHistoricalGamesDetails(group_num, clientId);

        tvName.setText(name);
        tvTime.setText(play_time);
        // An empty or missing game_name falls back to a fixed Chinese title meaning game details.
        if (!TextUtils.isEmpty(game_name)) {
            titleBar.setTitle(game_name);
        } else {
            titleBar.setTitle("球局详情");
        }

        titleBar.getLeftView().setOnClickListener(view -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        gameResultsAdapter = new GameResultsAdapter();
        recyclerView.setAdapter(gameResultsAdapter);

        // Inflating with a null parent leaves the view without layout params. The view, with its
        // no-data text and image, is handed to the adapter as its empty-state view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.no_data, null);
        TextView title = (TextView) emptyView.findViewById(R.id.title);
        ImageView iv_data = (ImageView) emptyView.findViewById(R.id.iv_data);
        Glide.with(this).load(R.mipmap.no_gama).into(iv_data);
        title.setText("暂无数据");
        gameResultsAdapter.setEmptyView(emptyView);
    }

    /**
     * Both loading callbacks are left empty, so no progress indicator appears while the request
     * runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null result is ignored, leaving what the adapter already shows; otherwise the score list
     * replaces the adapter's data.
     */
    @Override
    public void onHistoricalGamesDetailsSuccess(HistoricalGamesDetails data) {
        if (data != null) {
            gameResultsAdapter.setNewData(data.getScore());
            gameResultsAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.integralCard)
    public void onViewClicked(View view) {
        // Only the integral card is bound to this handler, so the id check passes for every click
        // routed here.
        if (view.getId() == R.id.integralCard) {
            Intent intent = new Intent(this, IntegralCardActivity.class);
            intent.putExtra("game_name", game_name);
            intent.putExtra("orderRef", orderRef);
            intent.putExtra("clientId", clientId);
            intent.putExtra("app_id", app_id);
            intent.putExtra("play_time", play_time);
            intent.putExtra("group_num", group_num);
            intent.putExtra("name", name);
            intent.putExtra("caddie_name", caddieName);
            intent.putExtra("golf_car_num", golfCarNum);
            intent.putExtra("tool_num", toolNum);
            // from_type is fixed at 1 for launches from this screen.
            intent.putExtra("from_type", 1);
            // The cast selects the Serializable overload of putExtra; a null list is sent as null.
            intent.putExtra("person_list", (Serializable) personDataBeans);
            startActivity(intent);
        }
    }
}
