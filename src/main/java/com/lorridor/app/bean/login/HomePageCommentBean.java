package com.lorridor.app.bean.login;

import java.util.List;

/**
 * One page of the reviews a user received, shown on that user's home page.
 */
public class HomePageCommentBean {
    private List<PersioninfovoBean> persioninfovo;

    public List<PersioninfovoBean> getPersioninfovo() {
        return persioninfovo;
    }

    /**
     * One review: the reviewer's avatar and nickname, the stars given and the text.
     */
    public static class PersioninfovoBean {
        private String userpic;
        private String usernick;
        private double avgevaluatestar;
        private String evaluatecontent;

        public String getUserpic() {
            return userpic;
        }

        public String getUsernick() {
            return usernick;
        }

        public double getAvgevaluatestar() {
            return avgevaluatestar;
        }

        public String getEvaluatecontent() {
            return evaluatecontent;
        }
    }
}
