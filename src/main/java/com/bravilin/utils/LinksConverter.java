/*
 * Builds a Links object from the server-supplied list of code/link pairs in UserCenterLinkData.
 * Each link goes to the Links setter chosen by its code string. The list from getOld() must be
 * non-null; an empty list yields a Links with nothing set.
 */
package com.bravilin.utils;

import com.bravilin.entries.Links;
import com.bravilin.entries.UserCenterLinkData;

import java.util.List;

public class LinksConverter {
    public static Links toLinks(UserCenterLinkData userCenterLinkData){
        Links links=new Links();
        List<UserCenterLinkData.OldDTO> linkData = userCenterLinkData.getOld();
        // Entries are handled in list order, so if a code appears twice the later link overwrites
        // the earlier one.
        for (int i = 0; i <linkData.size() ; i++) {
            UserCenterLinkData.OldDTO data=linkData.get(i);
            String code=data.getCode();
            String link=data.getLink();
            // The literal is compared first, so a null code matches nothing and is skipped, like
            // any code not listed here.
            if("hanbi".equals(code)){
                links.setHanbi(link);
            }else if("helper".equals(code)){
                links.setHelp(link);
            }else if("gou".equals(code)){
                links.setGou(link);
            }else if("fleasmain".equals(code)){
                links.setFleasmain(link);
            }else if("signin".equals(code)){
                links.setSignin(link);
            }else if("trendinfo".equals(code)){
                links.setTrend(link);
            }else if("appdownload".equals(code)){
                links.setDownloadLink(link);
            }else if("shopmanage".equals(code)){
                links.setShopmanage(link);
            }else if("orgmanage".equals(code)){
                links.setTeammanage(link);
            }else if("shopmain".equals(code)){
                links.setShopmain(link);
            }else if("shop".equals(code)){
                links.setShop(link);
            }else if("sendfleas".equals(code)){
                links.setSendfleas(link);
            }else if("orgmain".equals(code)){
                links.setOrgmain(link);
            }else if("orgjoin".equals(code)){
                links.setOrgjoin(link);
            }else if("shopjoin".equals(code)){
                links.setShopjoin(link);
            }else if("huibamain".equals(code)){
                links.setHuibaShareUrl(link);
            }else if("activity".equals(code)){
                links.setActivityUrl(link);
            }else if("myactivity".equals(code)){
                links.setMyActivityUrl(link);
            }else if("gouorders".equals(code)){
                links.setMallOrder(link);
            }else if("ordersuser".equals(code)){
                links.setOrdersuser(link);
            }else if("goucart".equals(code)){
                links.setShopCart(link);
            }else if("gousearch".equals(code)){
                links.setShopSearch(link);
            }else if("manage".equals(code)){
                links.setBackManage(link);
            }else if("imhistory".equals(code)){
                links.setImhistory(link);
            }else if("login_weibo".equals(code)){
                links.setWeibo(link);
            }else if("hui_helper".equals(code)){
                links.setUserHelp(link);
            }else if("hui_privacy".equals(code)){
                links.setPrivacy(link);
            }else if("hui_agreement".equals(code)){
                links.setAgreement(link);
            }else if("usermain".equals(code)){
                // The usermain value is assigned to the field directly rather than through a
                // setter.
                links.usermain = link;
            }
        }
        return links;
    }
}
