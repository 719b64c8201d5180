package com.zaltetro.lib.interfaces;

/** What the chat screen tells the app; goodsInfo is the goods callback id given to startECChat. */
public interface KFCallBack {
    void OnChatActivityTopRightButtonClicked();
    void OnECGoodsImageViewClicked(String goodsInfo);
    void OnECGoodsTitleDetailClicked(String goodsInfo);
    void OnECGoodsPriceClicked(String goodsInfo);
    void OnEcGoodsInfoClicked(String goodsInfo);
    void OnFaqButtonClicked();
    /** True: after the callback the top-right button also does its own action (leave a message). */
    Boolean useTopRightBtnDefaultAction();
    /** True: the app handles the FAQ button itself and the FAQ screen is not opened. */
    Boolean userSelfFaqAction();
}
