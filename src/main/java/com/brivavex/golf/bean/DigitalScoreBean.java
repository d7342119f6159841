/*
 * Carries the score data of one hole for a group of up to four players in one flat object. Each
 * per-player value is spread over four fixed slots named one, two, three and four, not held in a
 * list. Every slot keeps the same kinds of data: ids, a VIP flag, entry status, score and yardage
 * as text, team, PK score, stroke counts and hole points. So code that fills or reads one player
 * must touch the same slot in each of these field groups. Apart from the PK score accessors, which
 * round down, every accessor stores or returns its field unchanged, and toString prints the raw
 * fields.
 */
package com.brivavex.golf.bean;

/**
 * Slot n of one field group belongs with slot n of every other group, but nothing here ties them
 * together. Moving a player to another slot means copying each of its fields, or the hole ends up
 * mixing two players' data. Unset int and double fields read 0 and unset String fields read null.
 * So a zero id or status can't be told apart from a value that was never set.
 */
public class DigitalScoreBean {
    private String num;//洞号
    private int fairway_id;//球场ID
    /**
     * The four slot ids are independent ints, and the bean doesn't check that they differ or are
     * nonzero. An empty slot is simply one left at 0.
     */
    private int oneId;//第一个人id
    private int twoId;//第二个人id
    private int threeId;
    private int fourId;
    /**
     * VIP flags for slots one to three only; slot four's flag is declared further down as
     * fourIs_vip, so a search over this block alone misses it.
     */
    private int oneIs_vip;//第一个人
    private int twoIs_vip;
    private int threeIs_vip;
    /**
     * A single value for the whole hole rather than one per slot, unlike most fields around it.
     */
    private int standard;
    /**
     * Kept as an int code, so any value other than 1 or 0 is stored as given, and a fresh bean
     * reads 0.
     */
    private int status;//是否有分数，1.有，0.没有
    /**
     * The four slot status codes are set independently of status above. Nothing here keeps status
     * in step with them, for example setting it to 1 when a slot status becomes nonzero.
     */
    private int oneStatus;//第一个球员分数状态，0.未录入，1.直接录入，2.推杆+粗杆+精杆
    private int twoStatus;
    private int threeStatus;
    private int fourStatus;
    /**
     * A hole-level status separate from status and the four slot statuses; it is an int with no
     * range check.
     */
    private int fairway_status;//球场分数状态
    private int fourIs_vip;
    private int client_id;

    /**
     * Scores are held as text while the stroke counts further down are ints, so code that mixes
     * them must parse or format. A null score is one that was never set.
     */
    private String oneScore;//第一个球员分数
    /**
     * Fields spelled here with a capital T (TwoScore, TwoPerson_id, TwoShow_pole, TwoReality,
     * TwoHand, TwoUserid) keep that spelling only in the field. Their accessors are named
     * getTwo.../setTwo..., so under JavaBeans naming the property is twoScore while the field is
     * TwoScore. Their setters assign without this. because the lowercase parameter doesn't shadow
     * the capitalised field.
     */
    private String TwoScore;
    private String threeScore;
    private String fourScore;
    /**
     * Yardage is text here, whereas DigitalScoreBeanTwo's YardageBean keeps yardage as an int, so
     * copying between the two needs a conversion in each direction.
     */
    private String oneYardage;//第一个球员的码数
    private String twoYardage;
    private String threeYardage;
    private String fourYardage;
    /**
     * Team values for slots one to three; fourTeam is declared lower down, next to pk_scoreFour.
     */
    private int oneTeam;//个人对战
    private int twoTeam;
    private int threeTeam;
    /**
     * PK scores hold only whole numbers in double form. The setters round down with Math.floor
     * before storing, so 2.7 becomes 2.0 and -1.5 becomes -2.0. The getters floor again, which
     * leaves an already floored value unchanged.
     */
    private double pk_scoreOne;
    private double pk_scoreTwo;
    private double pk_scoreThree;
    /**
     * Person ids per slot, kept apart from the oneId, oneUserid, FairwayPersonId and FairwayUserid
     * groups; the bean never compares these id groups or keeps them in step.
     */
    private int onePerson_id;
    private int TwoPerson_id;
    private int threePerson_id;
    /**
     * Show-pole values as text. FairwayDataBean in DigitalScoreBeanTwo holds show_pole as an int,
     * so moving a value across needs a conversion.
     */
    private String oneShow_pole;
    private String TwoShow_pole;
    private String threeShow_pole;
    /**
     * Int slots with the same name and type as FairwayDataBean's reality field, so values pass
     * between the two without conversion.
     */
    private int oneReality;
    private int TwoReality;
    private int threeReality;
    private int fourReality;

    /**
     * Slot four's show-pole and person id sit apart from slots one to three but follow the same
     * accessor pattern.
     */
    private String fourShow_pole;
    private int fourPerson_id;

    private String oneHand;//球手
    private String TwoHand;
    private String threeHand;
    private String fourHand;

    /**
     * User ids per slot, distinct from the person ids above and the FairwayUserid group below;
     * each defaults to 0.
     */
    private int oneUserid;//球员id
    private int TwoUserid;
    private int threeUserid;
    private int fourUserid;
    /**
     * Slot four's PK score, floored by its accessors like the other three.
     */
    private double pk_scoreFour;
    private int fourTeam;

    /**
     * Hole points per slot are doubles stored without rounding, unlike the PK scores, so 2.7 stays
     * 2.7.
     */
    private double onePump_score;//第一个球员的球洞积分
    private double twoPump_score;
    private double threePump_score;
    /**
     * allPump_score, count_pump_score and pump_score are ints that the bean never computes from
     * the double slot points. A caller that sums slots must convert, and a cast truncates: 2.7 +
     * 1.5 = 4.2 becomes 4.
     */
    private int allPump_score;
    private double fourPump_score;
    private int count_pump_score;
    private int pump_score;

    /**
     * Putt counts per slot as ints; nothing checks them against the slot's text score or the fine
     * counts below.
     */
    private int onePush_rod;//第一名球员的推杆
    private int twoPush_rod;
    private int threePush_rod;
    private int fourPush_rod;

    private int oneFine_rod;//第一名球员的精杆
    private int twoFine_rod;
    private int threeFine_rod;
    private int fourFine_rod;
    /**
     * Per-hole person and user ids for each slot: yet another id group beside oneId, onePerson_id
     * and oneUserid, and this class keeps none of them in step.
     */
    private int oneFairwayPersonId;//球洞球员ID
    private int twoFairwayPersonId;
    private int threeFairwayPersonId;
    private int fourFairwayPersonId;
    private int oneFairwayUserid;//球洞用户ID
    private int twoFairwayUserid;
    private int threeFairwayUserid;
    private int fourFairwayUserid;

    public int getFairway_id() {
        return fairway_id;
    }

    public void setFairway_id(int fairway_id) {
        this.fairway_id = fairway_id;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public int getOneId() {
        return oneId;
    }

    public void setOneId(int oneId) {
        this.oneId = oneId;
    }

    public int getTwoId() {
        return twoId;
    }

    public void setTwoId(int twoId) {
        this.twoId = twoId;
    }

    public int getThreeId() {
        return threeId;
    }

    public void setThreeId(int threeId) {
        this.threeId = threeId;
    }

    public int getFourId() {
        return fourId;
    }

    public void setFourId(int fourId) {
        this.fourId = fourId;
    }

    public int getStandard() {
        return standard;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    /**
     * Returns the stored code unchanged; it is never derived from the four slot statuses.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOneStatus() {
        return oneStatus;
    }

    public void setOneStatus(int oneStatus) {
        this.oneStatus = oneStatus;
    }

    public int getTwoStatus() {
        return twoStatus;
    }

    public void setTwoStatus(int twoStatus) {
        this.twoStatus = twoStatus;
    }

    public int getThreeStatus() {
        return threeStatus;
    }

    public void setThreeStatus(int threeStatus) {
        this.threeStatus = threeStatus;
    }

    public int getFourStatus() {
        return fourStatus;
    }

    public void setFourStatus(int fourStatus) {
        this.fourStatus = fourStatus;
    }

    public int getFairway_status() {
        return fairway_status;
    }

    public void setFairway_status(int fairway_status) {
        this.fairway_status = fairway_status;
    }

    public int getOneIs_vip() {
        return oneIs_vip;
    }

    public void setOneIs_vip(int oneIs_vip) {
        this.oneIs_vip = oneIs_vip;
    }

    public int getTwoIs_vip() {
        return twoIs_vip;
    }

    public void setTwoIs_vip(int twoIs_vip) {
        this.twoIs_vip = twoIs_vip;
    }

    public int getThreeIs_vip() {
        return threeIs_vip;
    }

    public void setThreeIs_vip(int threeIs_vip) {
        this.threeIs_vip = threeIs_vip;
    }

    public int getFourIs_vip() {
        return fourIs_vip;
    }

    public void setFourIs_vip(int fourIs_vip) {
        this.fourIs_vip = fourIs_vip;
    }

    public int getOneReality() {
        return oneReality;
    }

    public void setOneReality(int oneReality) {
        this.oneReality = oneReality;
    }

    public int getTwoReality() {
        return TwoReality;
    }

    public void setTwoReality(int twoReality) {
        TwoReality = twoReality;
    }

    public int getThreeReality() {
        return threeReality;
    }

    public void setThreeReality(int threeReality) {
        this.threeReality = threeReality;
    }

    public int getFourReality() {
        return fourReality;
    }

    public void setFourReality(int fourReality) {
        this.fourReality = fourReality;
    }

    public String getOneShow_pole() {
        return oneShow_pole;
    }

    public void setOneShow_pole(String oneShow_pole) {
        this.oneShow_pole = oneShow_pole;
    }

    public String getTwoShow_pole() {
        return TwoShow_pole;
    }

    public void setTwoShow_pole(String twoShow_pole) {
        TwoShow_pole = twoShow_pole;
    }

    public String getThreeShow_pole() {
        return threeShow_pole;
    }

    public void setThreeShow_pole(String threeShow_pole) {
        this.threeShow_pole = threeShow_pole;
    }

    public String getFourShow_pole() {
        return fourShow_pole;
    }

    public void setFourShow_pole(String fourShow_pole) {
        this.fourShow_pole = fourShow_pole;
    }

    public int getOnePerson_id() {
        return onePerson_id;
    }

    public void setOnePerson_id(int onePerson_id) {
        this.onePerson_id = onePerson_id;
    }

    public int getTwoPerson_id() {
        return TwoPerson_id;
    }

    public void setTwoPerson_id(int twoPerson_id) {
        TwoPerson_id = twoPerson_id;
    }

    public int getThreePerson_id() {
        return threePerson_id;
    }

    public void setThreePerson_id(int threePerson_id) {
        this.threePerson_id = threePerson_id;
    }

    public int getFourPerson_id() {
        return fourPerson_id;
    }

    public void setFourPerson_id(int fourPerson_id) {
        this.fourPerson_id = fourPerson_id;
    }

    public String getOneHand() {
        return oneHand;
    }

    public void setOneHand(String oneHand) {
        this.oneHand = oneHand;
    }

    public String getTwoHand() {
        return TwoHand;
    }

    public void setTwoHand(String twoHand) {
        TwoHand = twoHand;
    }

    public String getThreeHand() {
        return threeHand;
    }

    public void setThreeHand(String threeHand) {
        this.threeHand = threeHand;
    }

    public String getFourHand() {
        return fourHand;
    }

    public void setFourHand(String fourHand) {
        this.fourHand = fourHand;
    }

    public int getOneUserid() {
        return oneUserid;
    }

    public void setOneUserid(int oneUserid) {
        this.oneUserid = oneUserid;
    }

    public int getTwoUserid() {
        return TwoUserid;
    }

    public void setTwoUserid(int twoUserid) {
        TwoUserid = twoUserid;
    }

    public int getThreeUserid() {
        return threeUserid;
    }

    public void setThreeUserid(int threeUserid) {
        this.threeUserid = threeUserid;
    }

    public int getFourUserid() {
        return fourUserid;
    }

    public void setFourUserid(int fourUserid) {
        this.fourUserid = fourUserid;
    }

    /**
     * Returns the stored value floored. The field changes only through the flooring setter, so
     * this second floor never alters a stored value, and NaN or infinities pass through Math.floor
     * unchanged.
     */
    public double getPk_scoreOne() {
        return Math.floor(pk_scoreOne);
    }

    /**
     * Rounds toward negative infinity before storing, so the field never holds a fraction: 3.99 is
     * kept as 3.0 and -0.2 as -1.0. The same rule holds for the Two, Three and Four setters below.
     */
    public void setPk_scoreOne(double pk_scoreOne) {
        this.pk_scoreOne = Math.floor(pk_scoreOne);
    }

    public double getPk_scoreTwo() {
        return Math.floor(pk_scoreTwo);
    }

    public void setPk_scoreTwo(double pk_scoreTwo) {
        this.pk_scoreTwo = Math.floor(pk_scoreTwo);
    }

    public double getPk_scoreThree() {
        return Math.floor(pk_scoreThree);
    }

    public void setPk_scoreThree(double pk_scoreThree) {
        this.pk_scoreThree = Math.floor(pk_scoreThree);
    }

    public double getPk_scoreFour() {
        return Math.floor(pk_scoreFour);
    }

    public void setPk_scoreFour(double pk_scoreFour) {
        this.pk_scoreFour = Math.floor(pk_scoreFour);
    }

    public int getOneTeam() {
        return oneTeam;
    }

    public void setOneTeam(int oneTeam) {
        this.oneTeam = oneTeam;
    }

    public int getTwoTeam() {
        return twoTeam;
    }

    public void setTwoTeam(int twoTeam) {
        this.twoTeam = twoTeam;
    }

    public int getThreeTeam() {
        return threeTeam;
    }

    public void setThreeTeam(int threeTeam) {
        this.threeTeam = threeTeam;
    }

    public int getFourTeam() {
        return fourTeam;
    }

    public void setFourTeam(int fourTeam) {
        this.fourTeam = fourTeam;
    }

    /**
     * Returns the int total exactly as set; it is not recomputed from the four slot points.
     */
    public int getAllPump_score() {
        return allPump_score;
    }

    public void setAllPump_score(int allPump_score) {
        this.allPump_score = allPump_score;
    }

    /**
     * Returned exactly as stored, fractions included, unlike getPk_scoreOne, which floors.
     */
    public double getOnePump_score() {
        return onePump_score;
    }

    public void setOnePump_score(double onePump_score) {
        this.onePump_score = onePump_score;
    }

    public double getTwoPump_score() {
        return twoPump_score;
    }

    public void setTwoPump_score(double twoPump_score) {
        this.twoPump_score = twoPump_score;
    }

    public double getThreePump_score() {
        return threePump_score;
    }

    public void setThreePump_score(double threePump_score) {
        this.threePump_score = threePump_score;
    }

    public double getFourPump_score() {
        return fourPump_score;
    }

    public void setFourPump_score(double fourPump_score) {
        this.fourPump_score = fourPump_score;
    }

    public int getCount_pump_score() {
        return count_pump_score;
    }

    public void setCount_pump_score(int count_pump_score) {
        this.count_pump_score = count_pump_score;
    }

    public int getPump_score() {
        return pump_score;
    }

    public void setPump_score(int pump_score) {
        this.pump_score = pump_score;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTwoScore() {
        return TwoScore;
    }

    public void setTwoScore(String twoScore) {
        TwoScore = twoScore;
    }

    public String getThreeScore() {
        return threeScore;
    }

    public void setThreeScore(String threeScore) {
        this.threeScore = threeScore;
    }

    public String getFourScore() {
        return fourScore;
    }

    public void setFourScore(String fourScore) {
        this.fourScore = fourScore;
    }

    public String getOneScore() {
        return oneScore;
    }

    public void setOneScore(String oneScore) {
        this.oneScore = oneScore;
    }

    public String getOneYardage() {
        return oneYardage;
    }

    public void setOneYardage(String oneYardage) {
        this.oneYardage = oneYardage;
    }

    public String getTwoYardage() {
        return twoYardage;
    }

    public void setTwoYardage(String twoYardage) {
        this.twoYardage = twoYardage;
    }

    public String getThreeYardage() {
        return threeYardage;
    }

    public void setThreeYardage(String threeYardage) {
        this.threeYardage = threeYardage;
    }

    public String getFourYardage() {
        return fourYardage;
    }

    public void setFourYardage(String fourYardage) {
        this.fourYardage = fourYardage;
    }

    public int getOneFairwayPersonId() {
        return oneFairwayPersonId;
    }

    public void setOneFairwayPersonId(int oneFairwayPersonId) {
        this.oneFairwayPersonId = oneFairwayPersonId;
    }

    public int getTwoFairwayPersonId() {
        return twoFairwayPersonId;
    }

    public void setTwoFairwayPersonId(int twoFairwayPersonId) {
        this.twoFairwayPersonId = twoFairwayPersonId;
    }

    public int getThreeFairwayPersonId() {
        return threeFairwayPersonId;
    }

    public void setThreeFairwayPersonId(int threeFairwayPersonId) {
        this.threeFairwayPersonId = threeFairwayPersonId;
    }

    public int getFourFairwayPersonId() {
        return fourFairwayPersonId;
    }

    public void setFourFairwayPersonId(int fourFairwayPersonId) {
        this.fourFairwayPersonId = fourFairwayPersonId;
    }

    public int getOnePush_rod() {
        return onePush_rod;
    }

    public void setOnePush_rod(int onePush_rod) {
        this.onePush_rod = onePush_rod;
    }

    public int getTwoPush_rod() {
        return twoPush_rod;
    }

    public void setTwoPush_rod(int twoPush_rod) {
        this.twoPush_rod = twoPush_rod;
    }

    public int getThreePush_rod() {
        return threePush_rod;
    }

    public void setThreePush_rod(int threePush_rod) {
        this.threePush_rod = threePush_rod;
    }

    public int getFourPush_rod() {
        return fourPush_rod;
    }

    public void setFourPush_rod(int fourPush_rod) {
        this.fourPush_rod = fourPush_rod;
    }

    public int getOneFine_rod() {
        return oneFine_rod;
    }

    public void setOneFine_rod(int oneFine_rod) {
        this.oneFine_rod = oneFine_rod;
    }

    public int getTwoFine_rod() {
        return twoFine_rod;
    }

    public void setTwoFine_rod(int twoFine_rod) {
        this.twoFine_rod = twoFine_rod;
    }

    public int getThreeFine_rod() {
        return threeFine_rod;
    }

    public void setThreeFine_rod(int threeFine_rod) {
        this.threeFine_rod = threeFine_rod;
    }

    public int getFourFine_rod() {
        return fourFine_rod;
    }

    public void setFourFine_rod(int fourFine_rod) {
        this.fourFine_rod = fourFine_rod;
    }

    public int getOneFairwayUserid() {
        return oneFairwayUserid;
    }

    public void setOneFairwayUserid(int oneFairwayUserid) {
        this.oneFairwayUserid = oneFairwayUserid;
    }

    public int getTwoFairwayUserid() {
        return twoFairwayUserid;
    }

    public void setTwoFairwayUserid(int twoFairwayUserid) {
        this.twoFairwayUserid = twoFairwayUserid;
    }

    public int getThreeFairwayUserid() {
        return threeFairwayUserid;
    }

    public void setThreeFairwayUserid(int threeFairwayUserid) {
        this.threeFairwayUserid = threeFairwayUserid;
    }

    public int getFourFairwayUserid() {
        return fourFairwayUserid;
    }

    public void setFourFairwayUserid(int fourFairwayUserid) {
        this.fourFairwayUserid = fourFairwayUserid;
    }

    /**
     * Prints each field in declaration order, reading the fields directly rather than through the
     * getters. The PK values are already floored by their setters, so they match what the getters
     * return. Capital-T fields appear under their field spelling, such as TwoScore.
     */
    @Override
    public String toString() {
        return "DigitalScoreBean{" +
                "num='" + num + '\'' +
                ", fairway_id=" + fairway_id +
                ", oneId=" + oneId +
                ", twoId=" + twoId +
                ", threeId=" + threeId +
                ", fourId=" + fourId +
                ", oneIs_vip=" + oneIs_vip +
                ", twoIs_vip=" + twoIs_vip +
                ", threeIs_vip=" + threeIs_vip +
                ", standard=" + standard +
                ", status=" + status +
                ", oneStatus=" + oneStatus +
                ", twoStatus=" + twoStatus +
                ", threeStatus=" + threeStatus +
                ", fourStatus=" + fourStatus +
                ", fairway_status=" + fairway_status +
                ", fourIs_vip=" + fourIs_vip +
                ", client_id=" + client_id +
                ", oneScore='" + oneScore + '\'' +
                ", TwoScore='" + TwoScore + '\'' +
                ", threeScore='" + threeScore + '\'' +
                ", fourScore='" + fourScore + '\'' +
                ", oneYardage='" + oneYardage + '\'' +
                ", twoYardage='" + twoYardage + '\'' +
                ", threeYardage='" + threeYardage + '\'' +
                ", fourYardage='" + fourYardage + '\'' +
                ", oneTeam=" + oneTeam +
                ", twoTeam=" + twoTeam +
                ", threeTeam=" + threeTeam +
                ", pk_scoreOne=" + pk_scoreOne +
                ", pk_scoreTwo=" + pk_scoreTwo +
                ", pk_scoreThree=" + pk_scoreThree +
                ", onePerson_id=" + onePerson_id +
                ", TwoPerson_id=" + TwoPerson_id +
                ", threePerson_id=" + threePerson_id +
                ", oneShow_pole='" + oneShow_pole + '\'' +
                ", TwoShow_pole='" + TwoShow_pole + '\'' +
                ", threeShow_pole='" + threeShow_pole + '\'' +
                ", oneReality=" + oneReality +
                ", TwoReality=" + TwoReality +
                ", threeReality=" + threeReality +
                ", fourReality=" + fourReality +
                ", fourShow_pole='" + fourShow_pole + '\'' +
                ", fourPerson_id=" + fourPerson_id +
                ", oneHand='" + oneHand + '\'' +
                ", TwoHand='" + TwoHand + '\'' +
                ", threeHand='" + threeHand + '\'' +
                ", fourHand='" + fourHand + '\'' +
                ", oneUserid=" + oneUserid +
                ", TwoUserid=" + TwoUserid +
                ", threeUserid=" + threeUserid +
                ", fourUserid=" + fourUserid +
                ", pk_scoreFour=" + pk_scoreFour +
                ", fourTeam=" + fourTeam +
                ", onePump_score=" + onePump_score +
                ", twoPump_score=" + twoPump_score +
                ", threePump_score=" + threePump_score +
                ", allPump_score=" + allPump_score +
                ", fourPump_score=" + fourPump_score +
                ", count_pump_score=" + count_pump_score +
                ", pump_score=" + pump_score +
                ", onePush_rod=" + onePush_rod +
                ", twoPush_rod=" + twoPush_rod +
                ", threePush_rod=" + threePush_rod +
                ", fourPush_rod=" + fourPush_rod +
                ", oneFine_rod=" + oneFine_rod +
                ", twoFine_rod=" + twoFine_rod +
                ", threeFine_rod=" + threeFine_rod +
                ", fourFine_rod=" + fourFine_rod +
                ", oneFairwayPersonId=" + oneFairwayPersonId +
                ", twoFairwayPersonId=" + twoFairwayPersonId +
                ", threeFairwayPersonId=" + threeFairwayPersonId +
                ", fourFairwayPersonId=" + fourFairwayPersonId +
                ", oneFairwayUserid=" + oneFairwayUserid +
                ", twoFairwayUserid=" + twoFairwayUserid +
                ", threeFairwayUserid=" + threeFairwayUserid +
                ", fourFairwayUserid=" + fourFairwayUserid +
                '}';
    }


}
