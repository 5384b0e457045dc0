/*
 * Holds string keys for permissions and feature settings, grouped by area in nested classes that
 * declare only static constants, so code reads them as AuthorityKey.Area.NAME. Code outside this
 * class sees only the string values, so renaming a constant changes nothing at runtime, while
 * editing a value makes it name a different key. Every value in the class is distinct, so no value
 * stands for two keys.
 */
package com.wellavo.model;

/**
 * 权限与功能配置对应Key
 */
public final class AuthorityKey {

    /**
     * UPDATE_DELETE's value is contact_user_participant, so look it up by that string when tracing
     * where it is checked.
     */
    public static final class Contact {
        public static final String UPDATE_DELETE = "contact_user_participant";
        public static final String COMPANY_UPDATE_DELETE = "contact_company_update_delete";

    }

    /**
     * Record keys, both ending in _delete.
     */
    public static final class Record {
        public static final String SEND_DELETE = "record_send_delete";
        public static final String QUOTE_DELETE = "record_quote_delete";

    }

    /**
     * Most values here start with sample_, but COMPANY_SCREAT_VIEW holds company_screat_view,
     * sharing the company_screat_ prefix with Company.SCREAT_SET.
     */
    public static final class Sample {
        public static final String SAMPLE = "sample";
        public static final String ADD_UPDATE = "sample_add_update";
        public static final String DELETE = "sample_delete";
        public static final String RECYCLE = "sample_recycle";
        public static final String COMPANY_SCREAT_VIEW = "company_screat_view";
        public static final String SAMPLE_STORE = "sample_store";
        public static final String QUOTE = "sample_quote";
        public static final String SEND = "sample_send";
        public static final String OUTPUT = "sample_output";
        public static final String PRINT = "sample_print";
        public static final String SHARE = "sample_share";
    }

    /**
     * Company administration keys, each value starting with company_.
     */
    public static final class Company {
        public static final String SCREAT_SET = "company_screat_set";
        public static final String INFO = "company_info";
        public static final String ROLE = "company_role";
        public static final String USER = "company_user";
        public static final String BASE_SET = "company_base_set";
        public static final String PAY = "company_pay";

    }

    /**
     * PUBLISH holds sample_public rather than a biz_opp_ value, so it shares the sample_ prefix
     * with the Sample group.
     */
    public final static class Opportunity {
        public static final String BIZ_OPP = "biz_opp";
        public static final String ADD_UPDATE = "biz_opp_add_update";
        public static final String VIEW = "biz_opp_view";
        public static final String PUBLISH = "sample_public";
    }

    /**
     * Each _view_amount value repeats the value listed just before it plus that suffix:
     * sell_deliver becomes sell_deliver_view_amount and sell_return becomes
     * sell_return_view_amount.
     */
    public final static class Sell {
        public static final String SELL = "sell";
        public static final String SELL_STATISTICAL_TABLE = "sell_statistical_table";

        public static final String SELL_ORDER = "sell_order";
        public static final String SELL_DELIVER = "sell_deliver";
        public static final String DELIVER_VIEW_AMOUNT = "sell_deliver_view_amount";
        public static final String SELL_RETURN = "sell_return";
        public static final String RETURN_VIEW_AMOUNT = "sell_return_view_amount";
    }


    /**
     * Purchase keys, all starting with purchase; the two view-amount values extend purchase_stock
     * and purchase_return.
     */
    public final static class Purchase {
        public static final String PURCHASE = "purchase";
        public static final String PURCHASE_ORDER = "purchase_order";
        public static final String PURCHASE_STOCK = "purchase_stock";
        public static final String STOCK_VIEW_AMOUNT = "purchase_stock_view_amount";
        public static final String PURCHASE_RETURN = "purchase_return";
        public static final String PURCHASE_RETURN_VIEW_AMOUNT = "purchase_return_view_amount";
    }

    /**
     * Values here are camelCase (protectedPic, supplierInfo) and carry no area prefix, unlike the
     * snake_case keys elsewhere in this class.
     */
    public final static class CompanyScreat {
        public static final String CONTACTS = "contacts";
        public static final String PROTECTED_PIC = "protectedPic";
        public static final String SUPPLIER_INFO = "supplierInfo";
    }

    public final static class BasicData {
        public static final String CONTACT_CUSTOMER = "contact_customer";
    }

    /**
     * The FINANCE_RECRIVABLE constants all hold values beginning with finance_receivable.
     */
    public final static class Finance {
        public static final String FINANCE_RECEIPT = "finance_receipt";
        public static final String FINANCE_RECRIVABLE = "finance_receivable";
        public static final String FINANCE_RECRIVABLE_BALANCE_TABLE = "finance_receivable_balance_table";
        public static final String FINANCE_RECRIVABLE_REPORT_BY_ORDER = "finance_receivable_report_by_order";
        public static final String FINANCE_RECRIVABLE_REPORT_BY_SAMPLE = "finance_receivable_report_by_sample";
        public static final String FINANCE_PAY = "finance_pay";
        public static final String FINANCE_RECRIVABLE_STATISTICAL_TABLE = "finance_receivable_statistical_table";
    }

    /**
     * Each STORT_ constant holds a store_ value, and each _ADD_UPDATE value is its base key plus
     * _add_update, e.g. store_in becomes store_in_add_update.
     */
    public final static class Store {
        public static final String STORE = "store";
        public static final String STORT_CHECK = "store_check";
        public static final String STORT_CUT = "store_cut";
        public static final String STORT_DUMP = "store_dump";
        public static final String STORE_IN = "store_in";
        public static final String STORE_OUT = "store_out";
        public static final String STORE_STATISTIC = "store_statistic";
        public static final String STORE_IN_ADD_UPDATE = "store_in_add_update";
        public static final String STORE_OUT_ADD_UPDATE = "store_out_add_update";
        public static final String STORE_DUMP_ADD_UPDATE = "store_dump_add_update";
        public static final String STORE_CUT_ADD_UPDATE = "store_cut_add_update";
        public static final String STORE_CHECK_ADD_UPDATE = "store_check_add_update";
    }

    /**
     * Values mix two prefixes: the complete, store and transfer entries use process_, the instruct
     * and material entries use production_, PRODUCTION is the bare production, and
     * DOCUMENTARY_PROGRESS_TABLE uses neither prefix.
     */
    public final static class Production {
        public static final String PRODUCTION = "production";
        public static final String PRODUCTION_COMPLETE_ADD_UPDATE = "process_complete_add_update";
        public static final String PROCESS_STORE_DELETE = "process_store_delete";
        public static final String PRODUCTION_COMPLETE_DELETR = "process_complete_delete";
        public static final String PRODUCTION_INSTRUCT_DELETD = "production_instruct_delete";
        public static final String PRODUCTION_INSTRUCT_VIEW = "production_instruct_view";
        public static final String PRODUCTION_MATERIAL_ADD_UPDATE = "production_material_add_update";
        public static final String PRODUCTION_MATERIAL_DELETR = "production_material_delete";
        public static final String PRODUCTION_TRANSFER_ADD_UPDATE = "process_transfer_add_update";
        public static final String PRODUCTION_TRANSFER_DELETR = "process_transfer_delete";
        public static final String DOCUMENTARY_PROGRESS_TABLE = "documentary_progress_table";
    }
}
