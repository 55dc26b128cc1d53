/*
 * Part of the stand-in for the app's backend: the mall (MallApi's generic paths). Sellers open
 * shops, list products and ship paid orders through the backend's own calls (Shop/InsertShop,
 * Product/InsertProduct, Orders/ShipOrders); buyers browse, fill a cart, keep addresses, place orders
 * and see them in their order list, confirm receipt, review and apply for refunds.
 * Payment never completes here: the pay SDKs' apps are not installed, so Pay/CheckPay always
 * answers unpaid and every order stays waiting for payment; only a test marks one paid (markPaid).
 */
package com.bravilin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MallEndpoints {

    /** Minutes a placed order waits for payment. */
    static final int PAY_MINUTES = 30;
    /** Days a shipped order waits for the buyer to confirm receipt. */
    static final int RECEIVE_DAYS = 10;

    /** The mall's own site: the app opens its order pages natively. */
    static final String MALL_SITE = "https://www.mall.example";

    /** The errors for a cart entry or an address that is not the user's. */
    private static final String NO_CART = "购物车里没有这件商品";
    private static final String NO_ADDRESS = "收货地址不存在";

    /** Provinces, cities and districts for addresses: code, name, parent code. */
    private static final String[][] REGIONS = {
            {"110000", "北京市", "0"}, {"110100", "北京市", "110000"}, {"110101", "东城区", "110100"},
            {"110105", "朝阳区", "110100"},
            {"310000", "上海市", "0"}, {"310100", "上海市", "310000"}, {"310101", "黄浦区", "310100"},
            {"440000", "广东省", "0"}, {"440100", "广州市", "440000"}, {"440106", "天河区", "440100"},
            {"510000", "四川省", "0"}, {"510100", "成都市", "510000"}, {"510104", "锦江区", "510100"},
    };

    final Map<Long, JsonObject> shops = new LinkedHashMap<>();
    final Map<Long, JsonObject> products = new LinkedHashMap<>();
    /** Product groups (types) and tags by name, with their ids. */
    final Map<String, Long> groups = new LinkedHashMap<>();
    final Map<String, Long> tags = new LinkedHashMap<>();
    /** Who follows which shop: "userId,shopId". */
    final Set<String> shopFollows = new LinkedHashSet<>();
    final Map<Long, JsonObject> carts = new LinkedHashMap<>();
    final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    final Map<Long, JsonObject> pays = new LinkedHashMap<>();
    /** Refunds buyers applied for, as the app reads them. */
    final Map<Long, JsonObject> refunds = new LinkedHashMap<>();
    /** The vouchers users took: "ID", "UserID", "VoucherID", "Use" once an order spent it. */
    final Map<Long, JsonObject> userVouchers = new LinkedHashMap<>();
    /** Product keywords searched, with how often. */
    final Map<String, Integer> searches = new HashMap<>();

    private final Store store;

    private MallEndpoints(Store store) {
        this.store = store;
    }

    static void register(LocalBackend backend) {
        backend.mall = new MallEndpoints(backend.store);
        backend.mall.routes(backend);
    }

    private void routes(LocalBackend backend) {
        // ===== sellers: shops and products =====

        // A signed-in user opens a shop
        backend.route("Shop/InsertShop", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            String name = request.param("name").trim();
            if (name.isEmpty()) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请填写店铺名称");
            }
            synchronized (store) {
                for (JsonObject shop : shops.values()) {
                    if (shop.get("Name").getAsString().equals(name)) {
                        throw new LocalBackend.ApiError(LocalBackend.FAILED, "店铺名称已被使用");
                    }
                }
                long id = store.nextId();
                JsonObject shop = new JsonObject();
                shop.addProperty("ID", id);
                shop.addProperty("Name", name);
                shop.addProperty("LogoSrc", request.param("logosrc"));
                shop.addProperty("MainBgSrc", request.param("mainbgsrc"));
                shop.addProperty("Describe", request.param("describe"));
                shop.addProperty("ShopType", 1);
                // a shop a user opens is run by that user (ShopMode 1): buyers may ask its owner or the assistant
                shop.addProperty("ShopMode", 1);
                shop.addProperty("UserID", account.id);
                shops.put(id, shop);
                return id;
            }
        });

        // The shop's owner lists a product: group (type), tag, price, stock, optional skus [{name, price, stock}]
        backend.route("Product/InsertProduct", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject shop = shops.get(request.longParam("shopid", 0));
                if (shop == null || shop.get("UserID").getAsLong() != account.id) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "店铺不存在或无权操作");
                }
                String name = request.param("name").trim();
                BigDecimal price = money(request.param("price"));
                if (name.isEmpty() || price == null || price.signum() <= 0) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "请填写商品名称和价格");
                }
                long id = store.nextId();
                JsonObject product = new JsonObject();
                product.addProperty("ID", id);
                product.addProperty("ShopID", shop.get("ID").getAsLong());
                product.addProperty("Name", name);
                product.addProperty("FaceSrc", request.param("facesrc"));
                product.addProperty("Describe", request.param("describe"));
                product.addProperty("Price", price);
                BigDecimal base = money(request.param("baseprice"));
                product.addProperty("BasePrice", base == null ? price : base);
                product.addProperty("Stock", Math.max(0, request.longParam("stock", 0)));
                product.addProperty("SalesVolume", 0);
                product.addProperty("SaveCount", 0);
                product.addProperty("StyleID", 0);
                product.addProperty("PlanShipDay", Math.max(0, request.longParam("planshipday", 0)));
                product.addProperty("Datetime", ShopEndpoints.now());
                String group = request.param("typename").trim();
                String tag = request.param("tagname").trim();
                product.addProperty("TypeName", group);
                product.addProperty("TagName", tag);
                if (!group.isEmpty()) {
                    groups.computeIfAbsent(group, g -> store.nextId());
                }
                if (!tag.isEmpty()) {
                    tags.computeIfAbsent(group + "/" + tag, t -> store.nextId());
                }
                product.add("Images", new JsonArray());
                JsonArray skus = new JsonArray();
                String skuJson = request.param("skus");
                if (!skuJson.isEmpty()) {
                    long stock = 0;
                    for (JsonElement element : JsonParser.parseString(skuJson).getAsJsonArray()) {
                        JsonObject in = element.getAsJsonObject();
                        JsonObject sku = new JsonObject();
                        sku.addProperty("ID", store.nextId());
                        sku.addProperty("Name", in.get("name").getAsString());
                        BigDecimal skuPrice = in.has("price") ? money(in.get("price").getAsString()) : null;
                        sku.addProperty("Price", skuPrice == null ? price : skuPrice);
                        sku.addProperty("Stock", in.has("stock") ? in.get("stock").getAsLong() : 0);
                        stock += sku.get("Stock").getAsLong();
                        skus.add(sku);
                    }
                    product.addProperty("Stock", stock);
                }
                product.add("Skus", skus);
                products.put(id, product);
                return id;
            }
        });

        // ===== browsing =====

        backend.route("Product/GetProductFeed", request -> {
            synchronized (store) {
                return ShopEndpoints.page(productList(request, false), request, 10);
            }
        });

        backend.route("Product/GetProductListPublic", request -> {
            synchronized (store) {
                String keyword = request.param("keyword").trim();
                if (!keyword.isEmpty() && request.longParam("page", 1) <= 1) {
                    searches.merge(keyword, 1, Integer::sum);
                }
                return ShopEndpoints.page(productList(request, true), request, 10);
            }
        });

        // Best sellers (the month's rank)
        backend.route("Product/GetProductListPublicForHot", request -> {
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject product : products.values()) {
                    if (product.get("SalesVolume").getAsLong() > 0) {
                        list.add(productFor(product));
                    }
                }
                list.sort(Comparator.comparingLong((JsonObject p) -> p.get("SalesVolume").getAsLong()).reversed());
                return ShopEndpoints.page(list, request, 10);
            }
        });

        // The hot-search list: the products the most-searched keywords find, each with its keyword's count (SearchHot)
        backend.route("Product/GetProductListPublicForHotSearch", request -> {
            synchronized (store) {
                List<Map.Entry<String, Integer>> words = new ArrayList<>(searches.entrySet());
                words.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
                Map<Long, JsonObject> found = new LinkedHashMap<>();
                for (Map.Entry<String, Integer> word : words) {
                    for (JsonObject product : products.values()) {
                        if (finds(product, word.getKey()) && !found.containsKey(product.get("ID").getAsLong())) {
                            JsonObject item = productFor(product);
                            item.addProperty("SearchHot", word.getValue());
                            found.put(product.get("ID").getAsLong(), item);
                        }
                    }
                }
                return ShopEndpoints.page(new ArrayList<>(found.values()), request, 10);
            }
        });

        backend.route("Product/GetProductTypeListParent", request -> {
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (Map.Entry<String, Long> group : groups.entrySet()) {
                    JsonObject type = new JsonObject();
                    type.addProperty("ID", group.getValue());
                    type.addProperty("Name", group.getKey());
                    type.addProperty("LogoSrc", "");
                    list.add(type);
                }
                return ShopEndpoints.page(list, request, 100);
            }
        });

        // The category page: each group with its tags under PubChilds
        backend.route("Tag/GetGouTag", request -> {
            synchronized (store) {
                JsonArray parents = new JsonArray();
                JsonObject parent = new JsonObject();
                parent.addProperty("ID", 0);
                parent.addProperty("TagName", "全部");
                JsonArray children = new JsonArray();
                for (Map.Entry<String, Long> tag : tags.entrySet()) {
                    String[] names = tag.getKey().split("/", 2);
                    JsonObject child = new JsonObject();
                    child.addProperty("ID", tag.getValue());
                    child.addProperty("GroupName", names[0]);
                    child.addProperty("TagName", names[1]);
                    child.addProperty("FaceSrc", "");
                    children.add(child);
                }
                parent.add("PubChilds", children);
                if (children.size() > 0) {
                    parents.add(parent);
                }
                return parents;
            }
        });

        backend.route("Product/GetProduct", request -> {
            synchronized (store) {
                JsonObject product = products.get(request.longParam("id", 0));
                if (product == null) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "商品不存在或已下架");
                }
                return productFor(product);
            }
        });

        backend.route("Shop/GetShop", request -> {
            synchronized (store) {
                JsonObject shop = shops.get(request.longParam("id", 0));
                if (shop == null) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "店铺不存在");
                }
                return shopFor(shop, store.accountByToken(request.header("bravilin_token")));
            }
        });

        // Shops, the ones with most products first for "ishot"
        backend.route("Shop/GetShopListForPublic", request -> {
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject shop : shops.values()) {
                    list.add(shopFor(shop, null));
                }
                if (Boolean.parseBoolean(request.param("ishot"))) {
                    list.sort(Comparator.comparingLong((JsonObject s) -> s.get("ProductCount").getAsLong()).reversed());
                }
                return ShopEndpoints.page(list, request, 20);
            }
        });

        backend.route("Search/GetShopList", request -> {
            String keyword = request.param("keyword").trim();
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject shop : shops.values()) {
                    if (!keyword.isEmpty() && shop.get("Name").getAsString().contains(keyword)) {
                        list.add(shopFor(shop, null));
                    }
                }
                return ShopEndpoints.page(list, request, 20);
            }
        });

        backend.route("Shop/FollowShop", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject shop = shops.get(request.longParam("id", 0));
                if (shop == null) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "店铺不存在");
                }
                String key = account.id + "," + shop.get("ID").getAsLong();
                if (Boolean.parseBoolean(request.param("state"))) {
                    shopFollows.add(key);
                } else {
                    shopFollows.remove(key);
                }
                return true;
            }
        });

        // No shop has banners or flash sales unless the backend is given them
        backend.route("Shop/GetShopBannerListPublic", request -> new JsonArray());
        // The shops' vouchers the operators gave (the data file), with how many of each the viewer took (GetCount)
        backend.route("Voucher/GetShopVoucherListPublic", request -> {
            Store.Account viewer = store.accountByToken(request.header("bravilin_token"));
            List<Long> shopIds = ids(request.param("shopids"));
            synchronized (store) {
                JsonArray list = new JsonArray();
                for (JsonObject voucher : store.vouchers.values()) {
                    if (shopIds.contains(voucher.get("ShopID").getAsLong())) {
                        JsonObject copy = voucher.deepCopy();
                        copy.addProperty("GetCount", viewer == null ? 0 : taken(viewer, voucher));
                        list.add(copy);
                    }
                }
                return list;
            }
        });
        // Takes one of a voucher left, at most its UserLimit per user; answers the user's voucher id
        backend.route("Voucher/InsertUserVoucherShop", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject voucher = store.vouchers.get(request.longParam("voucherid", 0));
                if (voucher == null || voucher.get("Stock").getAsLong() <= 0) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "代金券不存在或已领完");
                }
                long limit = voucher.has("UserLimit") ? voucher.get("UserLimit").getAsLong() : 0;
                if (limit > 0 && taken(account, voucher) >= limit) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "已达到领取上限");
                }
                voucher.addProperty("Stock", voucher.get("Stock").getAsLong() - 1);
                long id = store.nextId();
                JsonObject mine = new JsonObject();
                mine.addProperty("ID", id);
                mine.addProperty("UserID", account.id);
                mine.addProperty("VoucherID", voucher.get("ID").getAsLong());
                mine.addProperty("Use", false);
                userVouchers.put(id, mine);
                return id;
            }
        });
        backend.route("GouActivity/GetSeckillProductListForDefault", request -> new JsonArray());
        // the mall's links: a group of the link table
        backend.route("System/GetAppLinkForGroup", request -> Endpoints.links(backend, request.param("groupname")));

        // ===== cart =====

        backend.route("Cart/GetCartCountForUser", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                long count = 0;
                for (JsonObject cart : carts.values()) {
                    count += cart.get("UserID").getAsLong() == account.id ? cart.get("Count").getAsLong() : 0;
                }
                return count;
            }
        });

        backend.route("Cart/GetCartListForUser", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonArray list = new JsonArray();
                for (JsonObject cart : carts.values()) {
                    if (cart.get("UserID").getAsLong() == account.id) {
                        list.add(cartFor(cart));
                    }
                }
                return list;
            }
        });

        // Adds to the cart; the same product and sku adds up in one entry, never past the stock
        backend.route("Cart/InsertCart", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            long count = request.longParam("count", 1);
            synchronized (store) {
                JsonObject product = products.get(request.longParam("productid", 0));
                if (product == null) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "商品不存在或已下架");
                }
                long skuId = request.longParam("skuid", 0);
                JsonObject sku = sku(product, skuId);
                if (product.getAsJsonArray("Skus").size() > 0 && sku == null) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "请选择规格");
                }
                JsonObject entry = null;
                for (JsonObject cart : carts.values()) {
                    if (cart.get("UserID").getAsLong() == account.id && cart.get("ProductID").getAsLong() == product.get("ID").getAsLong()
                            && cart.get("SkuID").getAsLong() == skuId) {
                        entry = cart;
                    }
                }
                long total = count + (entry == null ? 0 : entry.get("Count").getAsLong());
                if (count < 1 || total > stock(product, sku)) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "库存不足");
                }
                if (entry == null) {
                    entry = new JsonObject();
                    entry.addProperty("ID", store.nextId());
                    entry.addProperty("UserID", account.id);
                    entry.addProperty("ProductID", product.get("ID").getAsLong());
                    entry.addProperty("SkuID", skuId);
                    carts.put(entry.get("ID").getAsLong(), entry);
                }
                entry.addProperty("Count", total);
                return entry.get("ID").getAsLong();
            }
        });

        backend.route("Cart/UpdateCart", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            long count = request.longParam("count", 0);
            synchronized (store) {
                JsonObject cart = ownCart(account, request.longParam("id", 0));
                JsonObject product = products.get(cart.get("ProductID").getAsLong());
                if (count < 1 || count > stock(product, sku(product, cart.get("SkuID").getAsLong()))) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "库存不足");
                }
                cart.addProperty("Count", count);
                return true;
            }
        });

        backend.route("Cart/DeleteCart", request -> {
            removeOwn(request, carts, NO_CART);
            return true;
        });

        // ===== addresses =====

        backend.route("Express/GetAddressList", request -> {
            String parent = request.param("parentcode").isEmpty() ? "0" : request.param("parentcode");
            JsonArray list = new JsonArray();
            for (String[] region : REGIONS) {
                if (region[2].equals(parent)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("Code", region[0]);
                    item.addProperty("Name", region[1]);
                    list.add(item);
                }
            }
            return list;
        });

        backend.route("Express/GetUserAddressListForUser", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonArray list = new JsonArray();
                for (JsonObject address : addresses.values()) {
                    if (address.get("UserID").getAsLong() == account.id) {
                        list.add(address.deepCopy());
                    }
                }
                return list;
            }
        });

        backend.route("Express/GetUserAddressForUser", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                return ownAddress(account, request.longParam("id", 0)).deepCopy();
            }
        });

        // Adds (id 0) or edits an address given by its district code; the first one is the default
        backend.route("Express/EditUserAddress", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            String addressee = request.param("addressee").trim();
            String phone = request.param("phone").trim();
            String street = request.param("street").trim();
            String[] district = region(request.param("addressid"));
            if (addressee.isEmpty() || phone.isEmpty() || street.isEmpty() || district == null) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请填写完整的收货地址");
            }
            String[] city = region(district[2]);
            String[] province = city == null ? null : region(city[2]);
            if (province == null || !province[2].equals("0")) {
                throw new LocalBackend.ApiError(LocalBackend.FAILED, "请选择完整省市区");
            }
            synchronized (store) {
                long id = request.longParam("id", 0);
                JsonObject address;
                if (id > 0) {
                    address = ownAddress(account, id);
                } else {
                    address = new JsonObject();
                    id = store.nextId();
                    address.addProperty("ID", id);
                    address.addProperty("UserID", account.id);
                    address.addProperty("Default", defaultAddress(account) == null);
                    addresses.put(id, address);
                }
                address.addProperty("Addressee", addressee);
                address.addProperty("Phone", phone);
                address.addProperty("Street", street);
                address.addProperty("AddressIDs", province[0] + "," + city[0] + "," + district[0]);
                address.addProperty("AddressNames", province[1] + "," + city[1] + "," + district[1]);
                if (Boolean.parseBoolean(request.param("isdefault"))) {
                    makeDefault(account, address);
                }
                return id;
            }
        });

        backend.route("Express/DefaultUserAddress", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                makeDefault(account, ownAddress(account, request.longParam("id", 0)));
                return true;
            }
        });

        backend.route("Express/DeleteUserAddress", request -> {
            removeOwn(request, addresses, NO_ADDRESS);
            return true;
        });

        // ===== orders =====

        // The quote for a checkout: from cart entries (cids) or one product (pid, skuid, count)
        backend.route("Orders/CreateWaitOrders", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                List<JsonObject> lines = new ArrayList<>();
                List<Long> cids = ids(request.param("cids"));
                if (!cids.isEmpty()) {
                    for (long cid : cids) {
                        JsonObject cart = ownCart(account, cid);
                        lines.add(line(cid, cart.get("ProductID").getAsLong(), cart.get("SkuID").getAsLong(), cart.get("Count").getAsLong()));
                    }
                } else {
                    lines.add(line(0, request.longParam("pid", 0), request.longParam("skuid", 0), request.longParam("count", 1)));
                }
                return quote(account, lines, defaultAddress(account), new HashMap<>());
            }
        });

        // The quote again for the chosen address and the checkout's orders body
        backend.route("Orders/RefreshWaitOrders", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                long addressId = request.longParam("useraddressid", 0);
                return quote(account, lines(request), addressId > 0 ? ownAddress(account, addressId) : null, chosenVouchers(request));
            }
        });

        // Places the orders (one per shop), takes the stock, empties the cart entries and opens a payment
        backend.route("Orders/InsertOrders", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject address = addresses.get(request.longParam("useraddressid", 0));
                if (address == null || address.get("UserID").getAsLong() != account.id) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "请选择收货地址");
                }
                List<JsonObject> lines = lines(request);
                JsonObject quote = quote(account, lines, address, chosenVouchers(request));
                Map<String, String> remarks = new HashMap<>();
                for (JsonElement element : JsonParser.parseString(request.param("orders")).getAsJsonArray()) {
                    JsonObject order = element.getAsJsonObject();
                    remarks.put(order.get("shopid").getAsString(), order.has("remark") ? order.get("remark").getAsString() : "");
                }
                long payId = store.nextId();
                JsonArray orderIds = new JsonArray();
                for (JsonElement element : quote.getAsJsonArray("Orders")) {
                    JsonObject order = element.getAsJsonObject();
                    long id = store.nextId();
                    order.addProperty("ID", id);
                    order.addProperty("Number", "M" + id);
                    order.addProperty("UserID", account.id);
                    order.addProperty("State", 1);
                    order.addProperty("StateNote", "");
                    order.addProperty("IsPay", false);
                    order.addProperty("Remark", remarks.getOrDefault(order.getAsJsonObject("Shop").get("ID").getAsString(), ""));
                    order.add("UserAddress", address.deepCopy());
                    order.addProperty("Datetime", ShopEndpoints.now());
                    JsonObject pay = new JsonObject();
                    pay.addProperty("ID", payId);
                    order.add("Pay", pay);
                    orders.put(id, order);
                    orderIds.add(id);
                    for (JsonElement deducted : order.getAsJsonArray("Deducteds")) {
                        userVouchers.get(deducted.getAsJsonObject().get("OtherObjectID").getAsLong()).addProperty("Use", true);
                    }
                }
                for (JsonObject line : lines) {
                    JsonObject product = products.get(line.get("ProductID").getAsLong());
                    long count = line.get("Count").getAsLong();
                    JsonObject sku = sku(product, line.get("SkuID").getAsLong());
                    if (sku != null) {
                        sku.addProperty("Stock", sku.get("Stock").getAsLong() - count);
                    }
                    product.addProperty("Stock", product.get("Stock").getAsLong() - count);
                    carts.remove(line.get("CartID").getAsLong());
                }
                JsonObject pay = new JsonObject();
                pay.addProperty("ID", payId);
                pay.addProperty("UserID", account.id);
                pay.add("OrdersIDs", orderIds);
                if (orderIds.size() == 1) {
                    pay.addProperty("OrdersID", orderIds.get(0).getAsLong());
                }
                pay.addProperty("PayMoney", quote.get("PayMoney").getAsBigDecimal());
                pay.addProperty("IsPay", false);
                pay.addProperty("PayEndTime", ShopEndpoints.time(System.currentTimeMillis() + PAY_MINUTES * 60_000L));
                pays.put(payId, pay);
                return payId;
            }
        });

        backend.route("Orders/GetOrdersListForUser", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            long state = request.longParam("state", -1);
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject order : orders.values()) {
                    if (order.get("UserID").getAsLong() == account.id && (state < 0 || order.get("State").getAsLong() == state)) {
                        list.add(0, orderFor(order));
                    }
                }
                return ShopEndpoints.page(list, request, 10);
            }
        });

        backend.route("Orders/GetOrders", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                return orderFor(ownOrder(account, request.longParam("id", 0)));
            }
        });

        // The orders one payment covers
        backend.route("Orders/GetOrdersPay", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonArray list = new JsonArray();
                for (JsonElement id : ownPay(account, request.longParam("payid", 0)).getAsJsonArray("OrdersIDs")) {
                    JsonObject order = orders.get(id.getAsLong());
                    if (order != null) {
                        list.add(orderFor(order));
                    }
                }
                return list;
            }
        });

        // Closes an unpaid order and puts its stock back
        backend.route("Orders/CancelOrders", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject order = ownOrder(account, request.longParam("id", 0));
                if (order.get("State").getAsInt() != 1) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "只能关闭待付款的订单");
                }
                order.addProperty("State", 0);
                for (JsonElement element : order.getAsJsonArray("OrdersProducts")) {
                    JsonObject line = element.getAsJsonObject();
                    JsonObject product = products.get(line.get("ProductID").getAsLong());
                    long count = line.get("Count").getAsLong();
                    JsonObject sku = sku(product, line.get("SkuID").getAsLong());
                    if (sku != null) {
                        sku.addProperty("Stock", sku.get("Stock").getAsLong() + count);
                    }
                    product.addProperty("Stock", product.get("Stock").getAsLong() + count);
                }
                return true;
            }
        });

        // Deletes closed or finished orders
        backend.route("Orders/DeleteOrders", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                for (long id : ids(request.param("ids"))) {
                    JsonObject order = ownOrder(account, id);
                    if (order.get("State").getAsInt() != 0 && order.get("State").getAsInt() != 6) {
                        throw new LocalBackend.ApiError(LocalBackend.FAILED, "订单未完成，不能删除");
                    }
                    orders.remove(id);
                }
                return true;
            }
        });

        // The shop's owner ships a paid order (expressname, expressnumber): it waits RECEIVE_DAYS for the buyer to confirm receipt
        backend.route("Orders/ShipOrders", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject order = orders.get(request.longParam("id", 0));
                if (order == null || shops.get(order.getAsJsonObject("Shop").get("ID").getAsLong()).get("UserID").getAsLong() != account.id) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "记录不存在或无权访问");
                }
                if (order.get("State").getAsInt() != 3) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "只能发货待发货的订单");
                }
                order.addProperty("State", 5);
                order.addProperty("ShipDatetime", ShopEndpoints.now());
                order.addProperty("ExpressName", request.param("expressname"));
                order.addProperty("ExpressNumber", request.param("expressnumber"));
                return true;
            }
        });

        // The shipment of the buyer's order (orderstype 2), no tracking steps known; a refund's return (3) is never shipped here
        backend.route("Express/GetExpressTracesForOrders", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonArray traces = new JsonArray();
                if (request.longParam("orderstype", 0) == 2) {
                    JsonObject order = ownOrder(account, request.longParam("ordersid", 0));
                    if (order.has("ShipDatetime")) {
                        JsonObject trace = new JsonObject();
                        JsonObject express = new JsonObject();
                        express.addProperty("Name", order.get("ExpressName").getAsString());
                        trace.add("Express", express);
                        trace.addProperty("ExpressNumber", order.get("ExpressNumber").getAsString());
                        trace.add("Infos", new JsonArray());
                        traces.add(trace);
                    }
                }
                return traces;
            }
        });

        // The buyer confirms receipt of a shipped order: it is finished and waits for the buyer's review
        backend.route("Orders/SuccessOrders", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject order = ownOrder(account, request.longParam("id", 0));
                if (order.get("State").getAsInt() != 5) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "只能确认待收货的订单");
                }
                order.addProperty("State", 6);
                order.addProperty("UserComment", false);
                return true;
            }
        });

        // The lines of the buyer's finished orders not reviewed yet, of one order (ordersid) or line (ordersproductid)
        backend.route("ProductComment/GetProductCommentWaitList", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            long orderId = request.longParam("ordersid", 0);
            long lineId = request.longParam("ordersproductid", 0);
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject order : orders.values()) {
                    if (order.get("UserID").getAsLong() != account.id || order.get("State").getAsInt() != 6
                            || orderId > 0 && order.get("ID").getAsLong() != orderId) {
                        continue;
                    }
                    for (JsonElement element : order.getAsJsonArray("OrdersProducts")) {
                        JsonObject line = element.getAsJsonObject();
                        if (!line.has("Comment") && (lineId <= 0 || line.get("ID").getAsLong() == lineId)) {
                            JsonObject item = line.deepCopy();
                            item.addProperty("ShopID", order.getAsJsonObject("Shop").get("ID").getAsLong());
                            item.addProperty("ShopName", order.getAsJsonObject("Shop").get("Name").getAsString());
                            list.add(item);
                        }
                    }
                }
                return ShopEndpoints.page(list, request, 10);
            }
        });

        // Reviews of lines waiting for one: 10 coins for each of 10 or more characters with a picture; answers the coins
        backend.route("ProductComment/InsertOrdersProductComment", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                List<JsonObject[]> reviewed = new ArrayList<>();
                for (JsonElement element : JsonParser.parseString(request.param("comments")).getAsJsonArray()) {
                    JsonObject in = element.getAsJsonObject();
                    JsonObject[] found = ownLine(account, in.get("ordersproductid").getAsLong());
                    if (found == null || found[0].get("State").getAsInt() != 6 || found[1].has("Comment")) {
                        throw new LocalBackend.ApiError(LocalBackend.FAILED, "该商品已经评价、过期或退款");
                    }
                    reviewed.add(new JsonObject[]{found[0], found[1], in});
                }
                int coins = 0;
                for (JsonObject[] review : reviewed) {
                    JsonObject comment = new JsonObject();
                    comment.addProperty("ID", store.nextId());
                    comment.addProperty("Content", review[2].get("content").getAsString());
                    comment.add("Images", review[2].has("images") ? review[2].get("images") : new JsonArray());
                    comment.addProperty("Datetime", ShopEndpoints.now());
                    review[1].add("Comment", comment);
                    if (comment.get("Content").getAsString().length() >= 10 && comment.getAsJsonArray("Images").size() > 0) {
                        coins += 10;
                    }
                    boolean all = true;
                    for (JsonElement line : review[0].getAsJsonArray("OrdersProducts")) {
                        all &= line.getAsJsonObject().has("Comment");
                    }
                    review[0].addProperty("UserComment", all);
                }
                account.hanbi += coins;
                return coins;
            }
        });

        // The most a line of a paid order gives back: what was paid for it
        backend.route("Refund/GetMaxRefundMoney", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject[] found = refundable(account, request.longParam("opid", 0));
                JsonObject max = new JsonObject();
                max.addProperty("money", paid(found[1]));
                return max;
            }
        });

        // Applies for a refund of a line of a paid order (id 0), or changes one the seller has not agreed to
        backend.route("Refund/UpdateRefund", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            BigDecimal money = money(request.param("money"));
            String reason = request.param("reason").trim();
            synchronized (store) {
                long id = request.longParam("id", 0);
                JsonObject refund;
                JsonObject[] found;
                if (id > 0) {
                    refund = own(refunds, account, id, "记录不存在或无权访问");
                    found = ownLine(account, refund.getAsJsonObject("OrdersProduct").get("ID").getAsLong());
                    if (refund.get("State").getAsInt() != 1 && refund.get("State").getAsInt() != 2) {
                        throw new LocalBackend.ApiError(LocalBackend.FAILED, "当前退款不能修改");
                    }
                } else {
                    found = refundable(account, request.longParam("opid", 0));
                    if (found[1].get("RefundState").getAsInt() > 0) {
                        throw new LocalBackend.ApiError(LocalBackend.FAILED, "该商品已申请退款");
                    }
                    refund = new JsonObject();
                    id = store.nextId();
                    refund.addProperty("ID", id);
                    refund.addProperty("Number", "R" + id);
                    refund.addProperty("UserID", account.id);
                    refund.addProperty("Datetime", ShopEndpoints.now());
                    refunds.put(id, refund);
                }
                if (money == null || money.signum() < 0 || money.compareTo(paid(found[1])) > 0 || reason.isEmpty()) {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "请填写有效金额和退款原因");
                }
                refund.addProperty("State", 1);
                refund.addProperty("Type", request.longParam("type", 0) == 1 ? 1 : 0);
                refund.addProperty("Money", money);
                refund.addProperty("Reason", reason);
                refund.addProperty("Note", request.param("note"));
                found[1].addProperty("RefundState", 1);
                found[1].addProperty("RefundID", id);
                refund.add("OrdersProduct", found[1].deepCopy());
                JsonObject order = new JsonObject();
                order.addProperty("ID", found[0].get("ID").getAsLong());
                order.add("Shop", found[0].get("Shop").deepCopy());
                refund.add("Orders", order);
                return id;
            }
        });

        backend.route("Refund/GetRefundListForUser", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject refund : refunds.values()) {
                    if (refund.get("UserID").getAsLong() == account.id) {
                        list.add(0, refund.deepCopy());
                    }
                }
                return ShopEndpoints.page(list, request, 10);
            }
        });

        // ===== payment =====

        backend.route("Pay/GetPayOrders", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                return ownPay(account, request.longParam("payid", 0)).deepCopy();
            }
        });

        // The parameters for a pay SDK; the payment itself happens in the SDK's app
        backend.route("Pay/GetPayParam", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                JsonObject pay = ownPay(account, request.longParam("payid", 0));
                if (request.param("payaction").equals("weixin")) {
                    return "mallapp://pay?prepayid=wx" + pay.get("ID").getAsLong();
                }
                return "<html><body><p>支付宝支付 ￥" + pay.get("PayMoney").getAsString()
                        + "</p><a href=\"alipays://platformapi/startapp?payid=" + pay.get("ID").getAsLong()
                        + "\">打开支付宝</a></body></html>";
            }
        });

        // No payment ever completes here (the pay apps are not installed): always unpaid
        backend.route("Pay/CheckPay", request -> {
            Store.Account account = Endpoints.signedIn(store, request);
            synchronized (store) {
                return ownPay(account, request.longParam("payid", 0)).get("IsPay").getAsBoolean();
            }
        });

        // ===== chat =====

        // SearchAndSystemService.getGoodsMessage: the card a chat about a product, a shop or one's own order
        // shows (title, describe, pic, and the link to its page, which the app opens natively)
        backend.route("/IM/GetMessageSelf", request -> {
            long id = request.longParam("objectid", 0);
            String type = request.param("objecttype");
            JsonObject card = new JsonObject();
            synchronized (store) {
                if (type.equals("product") && products.containsKey(id)) {
                    JsonObject product = products.get(id);
                    card.addProperty("title", product.get("Name").getAsString());
                    card.addProperty("describe", "￥" + product.get("Price").getAsString());
                    card.addProperty("pic", product.get("FaceSrc").getAsString());
                    card.addProperty("link", Endpoints.SHOP_SITE + "/product/" + id);
                } else if (type.equals("shop") && shops.containsKey(id)) {
                    JsonObject shop = shops.get(id);
                    card.addProperty("title", shop.get("Name").getAsString());
                    card.addProperty("describe", shop.get("Describe").getAsString());
                    card.addProperty("pic", shop.get("LogoSrc").getAsString());
                    card.addProperty("link", Endpoints.SHOP_SITE + "/Shop/" + id);
                } else if (type.equals("orders")) {
                    JsonObject order = ownOrder(Endpoints.signedIn(store, request), id);
                    JsonArray lines = order.getAsJsonArray("OrdersProducts");
                    card.addProperty("title", "订单 " + order.get("Number").getAsString());
                    card.addProperty("describe", "￥" + order.get("PayPrice").getAsString());
                    card.addProperty("pic", lines.size() == 0 ? "" : lines.get(0).getAsJsonObject().get("ProductFaceSrc").getAsString());
                    card.addProperty("link", MALL_SITE + "/User/Orders");
                } else {
                    throw new LocalBackend.ApiError(LocalBackend.FAILED, "记录不存在或无权访问");
                }
            }
            card.addProperty("id", String.valueOf(id));
            return card;
        });
    }

    // ===== helpers =====

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Ids sent as a JSON array or as "1,2,3". */
    private static List<Long> ids(String text) {
        List<Long> ids = new ArrayList<>();
        String trimmed = text.trim();
        if (trimmed.startsWith("[")) {
            for (JsonElement element : JsonParser.parseString(trimmed).getAsJsonArray()) {
                ids.add(element.getAsLong());
            }
        } else if (!trimmed.isEmpty()) {
            for (String id : trimmed.split(",")) {
                ids.add(Long.parseLong(id.trim()));
            }
        }
        return ids;
    }

    private static String[] region(String code) {
        for (String[] region : REGIONS) {
            if (region[0].equals(code)) {
                return region;
            }
        }
        return null;
    }

    /** Products matching the request's shop, group, tag, keyword and filters, in its order. */
    private List<JsonObject> productList(LocalBackend.Request request, boolean filtered) {
        long shopId = request.longParam("shopid", 0);
        long tagId = request.longParam("tagid", 0);
        String group = request.param("gname");
        String keyword = request.param("keyword").trim();
        boolean nowShip = Boolean.parseBoolean(request.param("isnowship"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject product : products.values()) {
            if (filtered && (shopId > 0 && product.get("ShopID").getAsLong() != shopId
                    || tagId > 0 && !Long.valueOf(tagId).equals(tags.get(product.get("TypeName").getAsString() + "/" + product.get("TagName").getAsString()))
                    || !group.isEmpty() && !group.equals(product.get("TypeName").getAsString())
                    || !keyword.isEmpty() && !finds(product, keyword)
                    || nowShip && (product.get("PlanShipDay").getAsLong() < 1 || product.get("PlanShipDay").getAsLong() > 3))) {
                continue;
            }
            list.add(0, productFor(product));
        }
        String order = request.param("order");
        if (order.equals("price0")) {
            list.sort(Comparator.comparing((JsonObject p) -> p.get("Price").getAsBigDecimal()));
        } else if (order.equals("price1")) {
            list.sort(Comparator.comparing((JsonObject p) -> p.get("Price").getAsBigDecimal()).reversed());
        } else if (order.equals("all")) {
            list.sort(Comparator.comparingLong((JsonObject p) -> p.get("SalesVolume").getAsLong()).reversed());
        }
        return list;
    }

    /** Whether a search for the keyword finds the product: its name or tag holds the keyword. */
    private static boolean finds(JsonObject product, String keyword) {
        return product.get("Name").getAsString().contains(keyword) || product.get("TagName").getAsString().contains(keyword);
    }

    /** A product as the app reads it: with its shop. */
    private JsonObject productFor(JsonObject product) {
        JsonObject copy = product.deepCopy();
        JsonObject shop = shops.get(product.get("ShopID").getAsLong());
        JsonObject brief = new JsonObject();
        for (String key : new String[]{"ID", "Name", "LogoSrc", "ShopType"}) {
            brief.add(key, shop.get(key));
        }
        brief.add("ShopMarks", new JsonArray());
        copy.add("Shop", brief);
        return copy;
    }

    /** A shop with its owner (User), its product and fan counts and whether the viewer follows it. */
    private JsonObject shopFor(JsonObject shop, Store.Account viewer) {
        JsonObject copy = shop.deepCopy();
        long id = shop.get("ID").getAsLong();
        copy.add("User", Endpoints.user(store.account(shop.get("UserID").getAsLong())));
        long count = products.values().stream().filter(p -> p.get("ShopID").getAsLong() == id).count();
        long fans = shopFollows.stream().filter(f -> f.endsWith("," + id)).count();
        copy.addProperty("ProductCount", count);
        copy.addProperty("TaoProductCount", 0);
        copy.addProperty("FansCountStr", String.valueOf(fans));
        copy.addProperty("UserFollow", viewer != null && shopFollows.contains(viewer.id + "," + id));
        return copy;
    }

    /** How many of the voucher the account took. */
    private long taken(Store.Account account, JsonObject voucher) {
        return userVouchers.values().stream().filter(v -> v.get("UserID").getAsLong() == account.id
                && v.get("VoucherID").getAsLong() == voucher.get("ID").getAsLong()).count();
    }

    private JsonObject cartFor(JsonObject cart) {
        JsonObject copy = cart.deepCopy();
        JsonObject product = products.get(cart.get("ProductID").getAsLong());
        JsonObject sku = sku(product, cart.get("SkuID").getAsLong());
        copy.addProperty("ProductName", product.get("Name").getAsString());
        copy.addProperty("ProductFaceSrc", product.get("FaceSrc").getAsString());
        copy.addProperty("SkuName", sku == null ? "" : sku.get("Name").getAsString());
        copy.addProperty("Price", (sku == null ? product : sku).get("Price").getAsBigDecimal());
        copy.addProperty("ShopID", product.get("ShopID").getAsLong());
        return copy;
    }

    private static JsonObject sku(JsonObject product, long skuId) {
        for (JsonElement element : product.getAsJsonArray("Skus")) {
            if (element.getAsJsonObject().get("ID").getAsLong() == skuId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static long stock(JsonObject product, JsonObject sku) {
        return (sku == null ? product : sku).get("Stock").getAsLong();
    }

    /** One order line: product, sku and count, checked against the stock, priced now. */
    private JsonObject line(long cartId, long productId, long skuId, long count) throws LocalBackend.ApiError {
        JsonObject product = products.get(productId);
        if (product == null) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "商品不存在或已下架");
        }
        JsonObject sku = sku(product, skuId);
        if (product.getAsJsonArray("Skus").size() > 0 && sku == null) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "请选择规格");
        }
        if (count < 1 || count > stock(product, sku)) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, product.get("Name").getAsString() + " 库存不足");
        }
        JsonObject line = new JsonObject();
        line.addProperty("ID", store.nextId());
        line.addProperty("CartID", cartId);
        line.addProperty("ProductID", productId);
        line.addProperty("SkuID", skuId);
        line.addProperty("Count", count);
        line.addProperty("ProductName", product.get("Name").getAsString());
        line.addProperty("ProductFaceSrc", product.get("FaceSrc").getAsString());
        line.addProperty("SkuName", sku == null ? "" : sku.get("Name").getAsString());
        line.addProperty("ProductPrice", (sku == null ? product : sku).get("Price").getAsBigDecimal());
        line.addProperty("RefundState", 0);
        return line;
    }

    /** The lines of a checkout's orders body [{shopid, products: [{cartid, productid, skuid, count}]}]. */
    private List<JsonObject> lines(LocalBackend.Request request) throws LocalBackend.ApiError {
        List<JsonObject> lines = new ArrayList<>();
        String orders = request.param("orders");
        if (orders.isEmpty()) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "没有可提交的商品");
        }
        for (JsonElement element : JsonParser.parseString(orders).getAsJsonArray()) {
            for (JsonElement p : element.getAsJsonObject().getAsJsonArray("products")) {
                JsonObject in = p.getAsJsonObject();
                lines.add(line(in.get("cartid").getAsLong(), in.get("productid").getAsLong(),
                        in.get("skuid").getAsLong(), in.get("count").getAsLong()));
            }
        }
        return lines;
    }

    /** The user voucher chosen per shop in a checkout's orders body (uservoucherid, 0 for none). */
    private static Map<Long, Long> chosenVouchers(LocalBackend.Request request) {
        Map<Long, Long> chosen = new HashMap<>();
        for (JsonElement element : JsonParser.parseString(request.param("orders")).getAsJsonArray()) {
            JsonObject order = element.getAsJsonObject();
            if (order.has("uservoucherid")) {
                chosen.put(order.get("shopid").getAsLong(), order.get("uservoucherid").getAsLong());
            }
        }
        return chosen;
    }

    /**
     * The lines grouped per shop with each shop's sum, the total and the address, free postage. It lists the user's
     * vouchers of those shops (BanUse under the voucher's MinPrice, Use once spent) and takes off each shop's sum the
     * voucher chosen for it (0 for none), or the best usable one when none was chosen, as a Deducteds row.
     */
    private JsonObject quote(Store.Account account, List<JsonObject> lines, JsonObject address, Map<Long, Long> chosen) {
        Map<Long, JsonObject> byShop = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            long shopId = products.get(line.get("ProductID").getAsLong()).get("ShopID").getAsLong();
            JsonObject order = byShop.computeIfAbsent(shopId, id -> {
                JsonObject o = new JsonObject();
                JsonObject shop = new JsonObject();
                shop.addProperty("ID", id);
                shop.addProperty("Name", shops.get(id).get("Name").getAsString());
                o.add("Shop", shop);
                o.add("OrdersProducts", new JsonArray());
                o.addProperty("PostagePrice", BigDecimal.ZERO.setScale(2));
                o.addProperty("PayPrice", BigDecimal.ZERO.setScale(2));
                o.add("Deducteds", new JsonArray());
                return o;
            });
            order.getAsJsonArray("OrdersProducts").add(line);
            BigDecimal sum = line.get("ProductPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(line.get("Count").getAsLong()));
            order.addProperty("PayPrice", order.get("PayPrice").getAsBigDecimal().add(sum));
            total = total.add(sum);
        }
        JsonArray taken = new JsonArray();
        for (Map.Entry<Long, JsonObject> entry : byShop.entrySet()) {
            JsonObject order = entry.getValue();
            Long wanted = chosen.get(entry.getKey());
            JsonObject best = null;
            for (JsonObject mine : userVouchers.values()) {
                JsonObject voucher = store.vouchers.get(mine.get("VoucherID").getAsLong());
                if (mine.get("UserID").getAsLong() != account.id || voucher.get("ShopID").getAsLong() != entry.getKey()) {
                    continue;
                }
                JsonObject listed = mine.deepCopy();
                listed.addProperty("BanUse", order.get("PayPrice").getAsBigDecimal().compareTo(voucher.get("MinPrice").getAsBigDecimal()) < 0);
                // a shop's voucher (Type 2) with its shop
                listed.add("Voucher", voucher.deepCopy());
                listed.getAsJsonObject("Voucher").addProperty("Type", 2);
                listed.getAsJsonObject("Voucher").add("Shop", order.get("Shop").deepCopy());
                taken.add(listed);
                if (!listed.get("BanUse").getAsBoolean() && !mine.get("Use").getAsBoolean() && (wanted == null
                        ? best == null || voucher.get("Money").getAsBigDecimal().compareTo(best.getAsJsonObject("Voucher").get("Money").getAsBigDecimal()) > 0
                        : wanted == mine.get("ID").getAsLong())) {
                    best = listed;
                }
            }
            if (best != null) {
                BigDecimal money = best.getAsJsonObject("Voucher").get("Money").getAsBigDecimal();
                JsonObject deducted = new JsonObject();
                deducted.addProperty("DeductedType", 1);
                deducted.addProperty("Note", "店铺代金券");
                deducted.addProperty("DeductedMoney", money);
                deducted.addProperty("OtherObjectID", best.get("ID").getAsLong());
                order.getAsJsonArray("Deducteds").add(deducted);
                order.addProperty("PayPrice", order.get("PayPrice").getAsBigDecimal().subtract(money));
                total = total.subtract(money);
            }
        }
        JsonObject quote = new JsonObject();
        JsonArray list = new JsonArray();
        byShop.values().forEach(list::add);
        quote.add("Orders", list);
        quote.add("UserAddress", address == null ? new JsonObject() : address.deepCopy());
        quote.addProperty("PayMoney", total.setScale(2));
        quote.add("Deducteds", new JsonArray());
        quote.add("UserVouchers", taken);
        quote.addProperty("NoHanbi", true);
        return quote;
    }

    /** An order as the app reads it: CountDown, the seconds left to pay it (state 1) or to confirm its receipt (shipped, 5). */
    private JsonObject orderFor(JsonObject order) {
        JsonObject copy = order.deepCopy();
        int state = order.get("State").getAsInt();
        if (state == 1 || state == 5) {
            long end = state == 1 ? millis(pays.get(order.getAsJsonObject("Pay").get("ID").getAsLong()).get("PayEndTime").getAsString())
                    : millis(order.get("ShipDatetime").getAsString()) + RECEIVE_DAYS * 86_400_000L;
            copy.addProperty("CountDown", Math.max(0, (end - System.currentTimeMillis()) / 1000));
        }
        return copy;
    }

    /** A moment in the server's time format, in milliseconds. */
    private static long millis(String time) {
        return OffsetDateTime.parse(time).toInstant().toEpochMilli();
    }

    private JsonObject defaultAddress(Store.Account account) {
        for (JsonObject address : addresses.values()) {
            if (address.get("UserID").getAsLong() == account.id && address.get("Default").getAsBoolean()) {
                return address;
            }
        }
        return null;
    }

    private void makeDefault(Store.Account account, JsonObject chosen) {
        for (JsonObject address : addresses.values()) {
            if (address.get("UserID").getAsLong() == account.id) {
                address.addProperty("Default", address == chosen);
            }
        }
    }

    private JsonObject ownCart(Store.Account account, long id) throws LocalBackend.ApiError {
        return own(carts, account, id, NO_CART);
    }

    private JsonObject ownAddress(Store.Account account, long id) throws LocalBackend.ApiError {
        return own(addresses, account, id, NO_ADDRESS);
    }

    private JsonObject ownOrder(Store.Account account, long id) throws LocalBackend.ApiError {
        return own(orders, account, id, "记录不存在或无权访问");
    }

    /** The account's order and its line with this id, or null. */
    private JsonObject[] ownLine(Store.Account account, long lineId) {
        for (JsonObject order : orders.values()) {
            for (JsonElement line : order.getAsJsonArray("OrdersProducts")) {
                if (order.get("UserID").getAsLong() == account.id && line.getAsJsonObject().get("ID").getAsLong() == lineId) {
                    return new JsonObject[]{order, line.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The account's paid order and its line with this id, otherwise the error. */
    private JsonObject[] refundable(Store.Account account, long lineId) throws LocalBackend.ApiError {
        JsonObject[] found = ownLine(account, lineId);
        if (found == null || !found[0].get("IsPay").getAsBoolean() || found[0].get("State").getAsInt() == 0) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, "该商品不能申请退款");
        }
        return found;
    }

    /** What was paid for a line: its price times its count. */
    private static BigDecimal paid(JsonObject line) {
        return line.get("ProductPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(line.get("Count").getAsLong()));
    }

    /**
     * Marks a payment paid, its orders waiting for shipping and open to refunds. No endpoint calls this: no payment
     * completes here, only a test marks one paid.
     */
    void markPaid(long payId) {
        synchronized (store) {
            JsonObject pay = pays.get(payId);
            pay.addProperty("IsPay", true);
            for (JsonElement id : pay.getAsJsonArray("OrdersIDs")) {
                JsonObject order = orders.get(id.getAsLong());
                order.addProperty("State", 3);
                order.addProperty("IsPay", true);
                order.addProperty("AllowRefund", true);
            }
        }
    }

    private JsonObject ownPay(Store.Account account, long id) throws LocalBackend.ApiError {
        return own(pays, account, id, "支付单不存在");
    }

    /** The entry of the map with this id when it is the account's, otherwise the error "missing". */
    private static JsonObject own(Map<Long, JsonObject> map, Store.Account account, long id, String missing)
            throws LocalBackend.ApiError {
        JsonObject entry = map.get(id);
        if (entry == null || entry.get("UserID").getAsLong() != account.id) {
            throw new LocalBackend.ApiError(LocalBackend.FAILED, missing);
        }
        return entry;
    }

    /** Removes the account's entries of the map whose ids the request's "ids" names; any other id is an error. */
    private void removeOwn(LocalBackend.Request request, Map<Long, JsonObject> map, String missing) throws LocalBackend.ApiError {
        Store.Account account = Endpoints.signedIn(store, request);
        synchronized (store) {
            for (long id : ids(request.param("ids"))) {
                map.remove(own(map, account, id, missing).get("ID").getAsLong());
            }
        }
    }
}
