/*
 * Holds one user's entry in a ranking (type, number, avatar URL, authentication code, user ID,
 * nickname) and maps its ranking type to a page index.
 */
package com.bravilin.entries;

public class UserRankFace {

    private int RankingType;
    private int Number;
    private String HeadUrl;
    private String AuthenticateCode;
    private int UserID;
    private String NickName;

    public String getAuthenticateCode() {
        return AuthenticateCode;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public String getNickName() {
        return NickName;
    }

    public int getNumber() {
        return Number;
    }

    /**
     * Passes the stored RankingType to the private mapping below, so the result changes whenever
     * setRankingType is called.
     */
    public int getPageIndex(){
       return  getPageIndex(getRankingType());
    }

    public int getRankingType() {
        return RankingType;
    }

    public int getUserID() {
        return UserID;
    }

    public void setAuthenticateCode(String AuthenticateCode) {
        this.AuthenticateCode = AuthenticateCode;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setNumber(int Number) {
        this.Number = Number;
    }

    public void setRankingType(int RankingType) {
        this.RankingType = RankingType;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }


    // 排行类型对应的页面下标
    private int getPageIndex(int type) {
        // Starts at 0, which is also the result for every type not listed, such as 1 or 5. Types 2
        // and 12 give 1, 3 and 13 give 2, and 4 and 14 give 3.
        int item = 0;
        switch (type) {
            case 2:
            case 12:
                item = 1;
                break;
            case 3:
            case 13:
                item = 2;
                break;
            case 4:
            case 14:
                item = 3;
                break;
        }
        return item;
    }
}
