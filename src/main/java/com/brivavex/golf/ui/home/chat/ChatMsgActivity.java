/*
 * Hosts the conversation list fragment in fl_fragment. initView reuses a ConversationListFragment
 * already in that container, as when the fragment manager restores one after recreation, and adds
 * a new one only otherwise, so a second copy is never stacked on top.
 */
package com.brivavex.golf.ui.home.chat;

import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.huanxinchat.section.conversation.ConversationListFragment;

public class ChatMsgActivity extends BaseMvpActivity {

    private ConversationListFragment chatFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof ConversationListFragment) {
            chatFragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        } else {
            chatFragment = new ConversationListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment, chatFragment).commit();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
