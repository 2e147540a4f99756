package co.brivedex.shoppingapp.common.constants;

/**
 * Values the screens compare with what the server sends.
 */
public final class AppConstants {

    // Home products: page size, sorts and search filters
    public static final int PER_PAGE = 10;
    public static final String DEFAULT_SORT_BY = "id";
    public static final String DEFAULT_SORT_ORDER = "desc";
    public static final String SORT_BY_NAME = "name";
    public static final String SORT_BY_PRICE = "price";
    public static final String SORT_BY_DISCOUNT = "discount";
    public static final String SORT_ASC = "asc";
    public static final String SORT_DESC = "desc";
    public static final String FILTER_STRATEGY = "in";
    public static final String FILTER_OPERATOR = "and";
    public static final int retryCount = 1;
    public static final int sliderId = 2;

    // Orders: the status type of closed orders (paid or cancelled), which can no longer be rejected
    public static final int NON_REJECTABLE_STATUS_TYPE = 139;

    // Medicine tab: the menu type (application/index data.type) picks the child screen
    public static final int MEDICINE_RULES = 1;
    public static final int MEDICINE_AUTHENTICATION = 2;
    public static final int MEDICINE_AUTHENTICATION_ALT = 3;
    public static final int MEDICINE_REQUEST = 4;
    // License status (data.auth_status): 0 none, 1 pending, 2 accepted, 3 rejected
    public static final int AUTH_STATUS_PENDING = 1;
    public static final int AUTH_STATUS_ACCEPTED = 2;
    public static final int AUTH_STATUS_REJECTED = 3;
    // Medicine request list: the is_medicine_request filter strategy
    public static final String DEFAULT_FILTER = "in";
}
