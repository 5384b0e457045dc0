package com.wellavo.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * Companies the user belongs to, and those that invited the user.
 */
public class Companys extends CommonResult {
    private List<CompanyBean> companys;
    private List<CompanyBean> inviteCompanys;

    public List<CompanyBean> getCompanys() {
        return companys;
    }

    public List<CompanyBean> getInviteCompanys() {
        return inviteCompanys;
    }

    public static class CompanyBean implements MultiItemEntity {
        private long companyId;
        private String name;
        private String companyName;
        private String inviterName;
        private String invitationCode;
        /**
         * 1 when the user may edit the company's information, add users, or delete it.
         */
        private int companyInfoAuthority;
        private int companyUserAuthority;
        private int deleteAuthority;
        private int payStatus;
        private int roleId;
        /**
         * Row kind: 1 a demo company, 0 a normal one; the lists set -1 for the "add company" row
         * and -2 for an invitation.
         */
        private int type;
        private boolean isDefault;

        public CompanyBean() {
        }

        public CompanyBean(int type) {
            this.type = type;
        }

        /**
         * The row kind a multi-type list shows for this company: its type.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getInviterName() {
            return inviterName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getCompanyInfoAuthority() {
            return companyInfoAuthority;
        }

        public int getCompanyUserAuthority() {
            return companyUserAuthority;
        }

        public int getDeleteAuthority() {
            return deleteAuthority;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getRoleId() {
            return roleId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
