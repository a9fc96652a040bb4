package com.jalromex.module_home.hot_game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalromex.library_aop.checklogin.annotation.CheckLogin;
import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_api.res_data.GameInfoRes;
import com.jalromex.module_base.base_api.res_data.GameTypeRes;
import com.jalromex.module_base.base_api.res_data.HotGameBean;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_home.BR;
import com.jalromex.module_home.R;
import com.jalromex.module_home.adapters.GameAdapter;
import com.jalromex.module_home.adapters.GamePlatformAdapter;
import com.jalromex.module_home.databinding.AcHotGameBinding;
import com.jalromex.module_home.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The full game list behind the home page's "more games" footer and its search field. Opened with
 * a type and platform position, it shows every game of that platform of the server's game types
 * (the hot game groups for the "HOT" type) and lets the user switch platform; opened with a searched
 * text, it shows the games whose name contains it. A game opens its game page.
 */
public class HotGameAc extends BaseMvvmAc<AcHotGameBinding, HomeViewModel> {
    private static final String TYPE_POSITION = "typePosition";
    private static final String PLATFORM_POSITION = "platformPosition";
    private static final String SEARCH_INFO = "searchInfo";

    private final List<GameTypeRes> platformList = new ArrayList<>();
    private final List<GameInfoRes> gameList = new ArrayList<>();
    private final List<HotGameBean> hotGameList = new ArrayList<>();
    private GamePlatformAdapter platformAdapter;
    private GameAdapter gameAdapter;
    private int platformPosition;
    private boolean isHot;

    public static void launch(Context context, int typePosition, int platformPosition) {
        Intent intent = new Intent(context, HotGameAc.class);
        intent.putExtra(TYPE_POSITION, typePosition);
        intent.putExtra(PLATFORM_POSITION, platformPosition);
        context.startActivity(intent);
    }

    public static void launch(Context context, String searchInfo) {
        Intent intent = new Intent(context, HotGameAc.class);
        intent.putExtra(SEARCH_INFO, searchInfo);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_hot_game;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        platformPosition = getIntent().getIntExtra(PLATFORM_POSITION, 0);
        String searchInfo = getIntent().getStringExtra(SEARCH_INFO);
        // The top bar binds its (absent) title model once; the title is set after that pass.
        binding.executePendingBindings();
        setAcTitle(searchInfo != null ? searchInfo : getString(R.string.hot_game_title));

        platformAdapter = new GamePlatformAdapter(this, platformList, R.layout.rv_item_game_platform, "hot");
        binding.rvPlatform.setAdapter(platformAdapter);
        platformAdapter.setOnItemClickListener((adapter, view, position) -> selectPlatform(position));
        gameAdapter = new GameAdapter(this, gameList, R.layout.rv_item_game, "hot");
        binding.rvGame.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvGame.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener((adapter, view, position) -> playGame(gameList.get(position).getId()));

        viewModel.gameTypeLiveData.observe(this, this::showType);
        viewModel.hotGameLiveData.observe(this, list -> {
            hotGameList.clear();
            platformList.clear();
            if (list != null) {
                hotGameList.addAll(list);
                for (HotGameBean bean : list) {
                    GameTypeRes platform = new GameTypeRes();
                    platform.setId(bean.getId());
                    platform.setImg(bean.getImg());
                    platformList.add(platform);
                }
            }
            selectPlatform(platformPosition);
        });
        viewModel.gameLiveData.observe(this, this::showGames);
        viewModel.realGameUrlLiveData.observe(this, res -> RouterUtil.launchTbsWeb(res.getUrl()));

        if (searchInfo != null) {
            binding.rvPlatform.setVisibility(View.GONE);
            viewModel.searchGame(searchInfo);
        } else {
            viewModel.listGameType(true);
        }
    }

    /**
     * Shows the platforms of the type at the opening position: the hot game groups for "HOT", the
     * type's children otherwise.
     */
    private void showType(List<GameTypeRes> types) {
        int typePosition = getIntent().getIntExtra(TYPE_POSITION, 0);
        if (types == null || typePosition >= types.size()) {
            showGames(null);
            return;
        }
        GameTypeRes type = types.get(typePosition);
        isHot = "HOT".equals(type.getType());
        if (isHot) {
            viewModel.getHotGameList(true);
            return;
        }
        platformList.clear();
        if (type.getChildrens() != null) {
            platformList.addAll(type.getChildrens());
        }
        selectPlatform(platformPosition);
    }

    /**
     * Checks the platform and loads its games: from the cached hot groups, or from the server.
     */
    private void selectPlatform(int position) {
        if (position >= platformList.size()) {
            platformAdapter.notifyDataSetChanged();
            showGames(null);
            return;
        }
        platformPosition = position;
        for (GameTypeRes platform : platformList) {
            platform.setChecked(false);
        }
        platformList.get(position).setChecked(true);
        platformAdapter.notifyDataSetChanged();
        if (isHot) {
            showGames(hotGameList.get(position).getChildrens());
        } else {
            viewModel.listGameInfo(true, platformList.get(position).getId());
        }
    }

    private void showGames(List<GameInfoRes> list) {
        gameList.clear();
        if (list != null) {
            gameList.addAll(list);
        }
        gameAdapter.notifyDataSetChanged();
        binding.tvEmpty.setVisibility(gameList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @CheckLogin
    private void playGame(long gameId) {
        viewModel.getReadGameUrl(gameId);
    }
}
