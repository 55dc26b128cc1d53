/*
 * Describes one row of a user-center list for a multi-type RecyclerView adapter. getItemType tells
 * row kinds apart, and one of the static factories sets it from the TYPE_ constants. Each factory
 * fills only the fields its row uses: title, icon and action for menu rows, a User for the header,
 * or a list of link items for order, shop and join rows. Setters behind Bindable getters notify
 * data binding through BR ids, while the list setters and setShowLine only assign. Only the user,
 * text, icon, flag and type fields travel through a parcel.
 */
package com.bravilin.entries;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravilin.App;
import com.bravilin.BR;
import com.priveno.library.command.CommandHolder;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.List;

public class UserCenterData extends BaseObservable implements MultiItemEntity, Parcelable {

    /**
     * The prefixes ending in id= are completed by appending a user id, as createHead does with
     * ACTION_USER; ACTION_COIN takes no id.
     */
    public static final String ACTION_USER = "appscheme://app.example/user/profile?id=";
    public static final String ACTION_FANS = "https://app.example/web/useratte?id=";
    public static final String ACTION_FOCUS = "appscheme://app.example/user/focus?id=";
    public static final String ACTION_COIN = "appscheme://app.example/user/coin";

    /**
     * Row kinds returned by getItemType; a multi-type adapter tells rows apart only by this value,
     * so each must stay distinct. TYPE_GROUP_MANAGER is shared by createGroupManager and
     * createShopManager.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_USER_DATA = 1;
    public static final int TYPE_GROUP_MANAGER = 2;
    public static final int TYPE_MANAGER = 3;
    public static final int TYPE_TITLE = 4;
    public static final int TYPE_ACTION = 5;
    public static final int TYPE_ORDER = 6;
    public static final int TYPE_SHOP = 7;
    public static final int TYPE_APPLY = 8; //自己的入驻信息
    public static final int TYPE_SERVICE = 9;



    /**
     * A section heading row: only the title and the type are set.
     */
    public static UserCenterData createTitle(String title) {
        UserCenterData ins = new UserCenterData();
        ins.setTitle(title);
        ins.setItemType(TYPE_TITLE);
        return ins;
    }

    /**
     * A plain menu row with a title, an icon resource and an action string.
     */
    public static UserCenterData createAction(String title, int iconRes, String action) {
        UserCenterData ins = new UserCenterData();
        ins.setTitle(title);
        ins.setIconRes(iconRes);
        ins.setAction(action);
        ins.setItemType(TYPE_ACTION);
        return ins;
    }

    /**
     * For a user with id 42 the action is ACTION_USER followed by 42. user must be non-null, since
     * getId is called on it.
     */
    public static UserCenterData createHead(User user) {
        UserCenterData ins = new UserCenterData();
        ins.setAction(ACTION_USER + user.getId());
        ins.setUser(user);
        ins.setItemType(TYPE_HEADER);
        return ins;
    }

    public static UserCenterData createGroupManager(User user, String action) {
        UserCenterData ins = new UserCenterData();
        ins.setAction(action);
        ins.setUser(user);

        // The title is fixed to this Chinese label and does not depend on the user.
        ins.setTitle("组织管理");
        ins.setItemType(TYPE_GROUP_MANAGER);
        return ins;
    }
    /**
     * The title and action come from the logged-in token's getMyselfManage value, read as title
     * then action around a comma: for "A,B" the title is A and the action is B. The split limit of
     * -1 keeps empty parts, so "A," gives an empty action. With no token, an empty value or no
     * comma, both stay null. Only split[0] and split[1] are read, so text after a second comma is
     * dropped.
     */
    public static UserCenterData createShopManager(User user, String action) {
        UserCenterData ins = new UserCenterData();
        ins.setUser(user);

        UserToken userToken = App.getInstance().getUserToken();
        if(userToken!=null&&!StringUtil.isEmpty(userToken.getUserTool().getMyselfManage())&&userToken.getUserTool().getMyselfManage().contains(",")){
            String[] split = userToken.getUserTool().getMyselfManage().split(",", -1);
            ins.setTitle( split[0]);
            ins.setAction(split[1]);
        }

        ins.setItemType(TYPE_GROUP_MANAGER);
        return ins;
    }

    /**
     * Besides the menu fields, sets whether a tip marker and a separator line are shown;
     * setShowLine assigns without notifying.
     */
    public static UserCenterData createManger(String title, int iconRes, String action, boolean showTip, boolean line) {
        UserCenterData ins = new UserCenterData();
        ins.setAction(action);
        ins.setTitle(title);
        ins.setIconRes(iconRes);
        ins.setShowTip(showTip);
        ins.setShowLine(line);
        ins.setItemType(TYPE_MANAGER);
        return ins;
    }

    /**
     * A row showing a desc value under a title, for example a count with its label, linked to an
     * action.
     */
    public static UserCenterData createUserData(String desc, String title, String action) {
        UserCenterData ins = new UserCenterData();
        ins.setAction(action);
        ins.setDesc(desc);
        ins.setTitle(title);
        ins.setItemType(TYPE_USER_DATA);
        return ins;
    }

    /**
     * Stores the given list reference as myorders. The parameter named List hides the type name
     * only inside this method, and createShop and createApply below do the same.
     */
    public static UserCenterData createOrder(List<UserCenterLinkData.MyordersDTO> List) {
        UserCenterData ins = new UserCenterData();
        ins.setMyorders(List);
        ins.setItemType(TYPE_ORDER);
        return ins;
    }

    public static UserCenterData createShop(List<UserCenterLinkData.ShoptoolDTO> List) {
        UserCenterData ins = new UserCenterData();
        ins.setShoptool(List);
        ins.setItemType(TYPE_SHOP);
        return ins;
    }

    public static UserCenterData createApply(List<UserCenterLinkData.JoinDTO> List) {
        UserCenterData ins = new UserCenterData();
        ins.setJoin(List);
        ins.setItemType(TYPE_APPLY);
        return ins;
    }

    /**
     * The service row carries nothing beyond its type.
     */
    public static UserCenterData createService() {
        UserCenterData ins = new UserCenterData();
        ins.setItemType(TYPE_SERVICE);
        return ins;
    }

    private User mUser;
    private String mAction;
    private int mIconRes;
    private String mTitle;
    private String mDesc;
    private boolean showTip ;
    private int itemType;
    /**
     * mBindCommand, msgCount, unReadNew and selfnav are never set by a factory and have to be
     * filled through their setters after creation.
     */
    private CommandHolder mBindCommand;
    private int msgCount;
    private UnReadNew unReadNew;
    private List<UserCenterLinkData.ShoptoolDTO> selfnav;

    private boolean showLine;
    private List<UserCenterLinkData.JoinDTO> join;
    private List<UserCenterLinkData.MyordersDTO> myorders;
    private List<UserCenterLinkData.ShoptoolDTO> shoptool;

    @Bindable
    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
        notifyPropertyChanged(BR.user);
    }

    @Bindable
    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
        notifyPropertyChanged(BR.action);
    }

    @Bindable
    public int getIconRes() {
        return mIconRes;
    }

    public void setIconRes(int iconRes) {
        mIconRes = iconRes;
        notifyPropertyChanged(BR.iconRes);
    }

    @Bindable
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
        notifyPropertyChanged(BR.desc);
    }

    @Bindable
    public boolean isShowTip() {
        return showTip;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
        notifyPropertyChanged(BR.showTip);
    }

    /**
     * Bindable as well as the MultiItemEntity contract, so setItemType notifies BR.itemType.
     */
    @Bindable
    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only these eight values are written, and the Parcel constructor reads them back in the same
     * order. bindCommand, msgCount, unReadNew, event, show and the four lists are left out, so
     * they arrive as null, 0 or false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the User class and uses User's own writeToParcel; a null user is
        // written as null.
        dest.writeParcelable(this.mUser, flags);
        dest.writeString(this.mAction);
        dest.writeInt(this.mIconRes);
        dest.writeString(this.mTitle);
        dest.writeString(this.mDesc);
        dest.writeByte(this.showTip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.itemType);
        dest.writeByte(this.showLine ? (byte) 1 : (byte) 0);
    }

    public UserCenterData() {
    }

    protected UserCenterData(Parcel in) {
        // Reading with User's class loader lets the platform find User.CREATOR.
        this.mUser = in.readParcelable(User.class.getClassLoader());
        this.mAction = in.readString();
        this.mIconRes = in.readInt();
        this.mTitle = in.readString();
        this.mDesc = in.readString();
        this.showTip = in.readByte() != 0;
        this.itemType = in.readInt();
        this.showLine = in.readByte() != 0;
    }

    public static final Creator<UserCenterData> CREATOR = new Creator<UserCenterData>() {
        @Override
        public UserCenterData createFromParcel(Parcel source) {
            return new UserCenterData(source);
        }

        @Override
        public UserCenterData[] newArray(int size) {
            return new UserCenterData[size];
        }
    };

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        notifyPropertyChanged(BR.itemType);
    }

    @Bindable
    public CommandHolder getBindCommand() {
        return mBindCommand;
    }

    public void setBindCommand(CommandHolder bindCommand) {
        mBindCommand = bindCommand;
        notifyPropertyChanged(BR.bindCommand);
    }

    @Bindable
    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
        notifyPropertyChanged(BR.msgCount);
    }

    private String event;

    public String getEvent() {
        return event;
    }

    /**
     * Returns this so the call can be chained after a factory; unlike setShow, it does not notify.
     */
    public UserCenterData setEvent(String event) {
        this.event = event;
        return this;
    }

    private boolean show;

    /**
     * Notifies BR.show and returns this, so a row can be created and marked shown in one
     * expression.
     */
    public UserCenterData setShow(boolean show) {
        this.show = show;
        notifyPropertyChanged(BR.show);
        return this;
    }
    @Bindable
    public boolean isShow() {
        return show;
    }

    @Bindable
    public UnReadNew getUnReadNew() {
        return unReadNew;
    }

    public void setUnReadNew(UnReadNew unReadNew) {
        this.unReadNew = unReadNew;
        notifyPropertyChanged(BR.unReadNew);
    }

    public List<UserCenterLinkData.ShoptoolDTO> getSelfnav() {
        return selfnav;
    }

    public void setSelfnav(List<UserCenterLinkData.ShoptoolDTO> selfnav) {
        this.selfnav = selfnav;
    }


    public List<UserCenterLinkData.JoinDTO> getJoin() {
        return join;
    }

    public void setJoin(List<UserCenterLinkData.JoinDTO> join) {
        this.join = join;
    }

    public List<UserCenterLinkData.MyordersDTO> getMyorders() {
        return myorders;
    }

    public void setMyorders(List<UserCenterLinkData.MyordersDTO> myorders) {
        this.myorders = myorders;
    }

    public List<UserCenterLinkData.ShoptoolDTO> getShoptool() {
        return shoptool;
    }

    public void setShoptool(List<UserCenterLinkData.ShoptoolDTO> shoptool) {
        this.shoptool = shoptool;
    }
}
