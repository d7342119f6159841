/*
 * Pairs a list of PostFairwayBean with an int firstBall. The only constructor takes both, and the
 * list is kept by reference, so later changes to it show through getList.
 */
package com.brivavex.golf.bean;

import java.util.List;

public class ChangeFirstBallBean {
    private int firstBall;
    private List<PostFairwayBean> list;

    public ChangeFirstBallBean(List<PostFairwayBean> list, int firstBall) {
        this.list = list;
        this.firstBall = firstBall;
    }

    public List<PostFairwayBean> getList() {
        return list;
    }

    public void setList(List<PostFairwayBean> list) {
        this.list = list;
    }

    public int getFirstBall() {
        return firstBall;
    }

    public void setFirstBall(int firstBall) {
        this.firstBall = firstBall;
    }
}
