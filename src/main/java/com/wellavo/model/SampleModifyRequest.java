/*
 * Builds the body of a sample edit request, either field by field through setters or in one step
 * by copying a loaded sample bean. The copy flattens nested data: tags become a comma-joined id
 * string, pictures become three role slots that each hold comma-joined document ids, and
 * attributes become a map from attribute id to value. String getters turn null into "", while the
 * pictures list and the attribute map are returned as stored.
 */
package com.wellavo.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p/>
 * 编辑样本的请求
 */

public class SampleModifyRequest {


    private long companyId;
    private String formerItemNo;
    private String name;		//	样本名称
    private String nameEn;		//	英文名称
    private String component;		//	成分
    private String width;		//	门幅
    private String weight;		//	克重
    private String specification;		//	规格
    private String lableRemark;		//	特殊备注

    private String depotPosition;
    private Map<Long,String> customAttribute;		//	自定义属性
    private String tagIds;		//	标签集合:"1,2,3"


    private SampleDetail.SampleBean.SupplierInfoBean supplierInfo;	//供应商信息


    private List<PicsBean> pics;    //	样本照片 picIds的格式例如："12,23,12"或者 ""

    /**
     * Copies scalar fields straight from the bean, then converts tags, pictures and attributes.
     * The picture slots must exist before the picture loop, because setPics(int, List) writes into
     * an existing slot and does nothing when that slot is missing.
     */
    public SampleModifyRequest(SampleDetail.SampleBean bean) {
        this.companyId = bean.getCompanyId();
        this.formerItemNo = bean.getFormerItemNo();
        this.name = bean.getName();
        this.nameEn = bean.getNameEn();
        this.component = bean.getComponent();
        this.width = bean.getWidth();
        this.weight = bean.getWeight();
        this.specification = bean.getSpecification();
        this.lableRemark = bean.getLableRemark();
        this.depotPosition = bean.getDepotPosition();

        // Joins tag ids with commas and drops the trailing one, e.g. tags 4, 9, 12 give "4,9,12";
        // with no tags the builder stays empty, nothing is deleted and tagIds is "".
        StringBuilder sb = new StringBuilder();
        for (SampleDetailV3.SampleBean.TagsBean tag : bean.getTags()) {
            sb.append(tag.getTagId());
            sb.append(",");
        }
        if(sb.length()>0)
            sb.deleteCharAt(sb.length() - 1);
        this.tagIds = sb.toString();
        this.supplierInfo = bean.getSupplierInfo();
        // Three slots for role types 0, 1 and 2, each starting with empty ids, so a role the bean
        // has no pictures for is still sent as an empty string.
        this.pics = new ArrayList<>();
        this.pics.add(new PicsBean(0, ""));
        this.pics.add(new PicsBean(1, ""));
        this.pics.add(new PicsBean(2, ""));

        // roleType is used as the slot index, so role 1 fills the second slot; a role of 3 or more
        // fails the size check and is skipped.
        for (SampleDetailV3.SampleBean.PicsBean picsBean : bean.getPics()) {
            setPics(picsBean.getRoleType(),picsBean.getPic());
        }
        this.customAttribute = new HashMap<>();
        // A later attribute with the same id replaces an earlier one's value in the map.
        for (SampleDetailV3.SampleBean.AttributesBean attribute : bean.getAttributes()) {
            this.customAttribute.put(attribute.getAttributeId(),attribute.getValue());
        }
    }

    /**
     * Leaves pics and customAttribute null until they are set.
     */
    public SampleModifyRequest() {
    }

    public String getDepotPosition() {
        return depotPosition==null?"":depotPosition;
    }

    public void setDepotPosition(String depotPosition) {
        this.depotPosition = depotPosition;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getFormerItemNo() {
        return formerItemNo == null ? "" : formerItemNo;
    }

    public void setFormerItemNo(String formerItemNo) {
        this.formerItemNo = formerItemNo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn == null ? "" : nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getComponent() {
        return component == null ? "" : component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getWidth() {
        return width == null ? "" : width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getWeight() {
        return weight == null ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSpecification() {
        return specification == null ? "" : specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getLableRemark() {
        return lableRemark == null ? "" : lableRemark;
    }

    public void setLableRemark(String lableRemark) {
        this.lableRemark = lableRemark;
    }

    public String getTagIds() {
        return tagIds == null ? "" : tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public Map<Long,String> getCustomAttribute() {
        return customAttribute;
    }

    /**
     * Merges rather than replaces: the map is created on first use, entries with new ids are added
     * and existing ids take the incoming value, e.g. {1:a} merged with {1:b, 2:c} gives {1:b,
     * 2:c}.
     */
    public void setCustomAttribute(Map<Long ,String> customAttribute) {
        if(this.customAttribute==null){
            this.customAttribute = new HashMap<>();
        }
        this.customAttribute.putAll(customAttribute);
    }

    public SampleDetail.SampleBean.SupplierInfoBean getSupplierInfo() {
        return supplierInfo;
    }

    public void setSupplierInfo(SampleDetail.SampleBean.SupplierInfoBean supplierInfo) {
        this.supplierInfo = supplierInfo;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    public void setPics(List<PicsBean> pics) {
        this.pics = pics;
    }

    /**
     * index is a position in the pics list, which the bean constructor lines up with roleType.
     * Document ids are joined like the tag ids, e.g. docIds 12 and 23 give "12,23"; an empty list
     * writes "" and clears that slot. The call does nothing when pics is null, when the list is
     * too short for index, or when the given list is null.
     */
    public void setPics(int index,List<SampleDetailV3.SampleBean.PicsBean.PicBean> pics){
        if(this.pics != null && this.pics.size()>=index+1 && pics != null){
            StringBuilder sb = new StringBuilder();
            for (SampleDetailV3.SampleBean.PicsBean.PicBean picsBean : pics) {
                sb.append(picsBean.getDocId());
                sb.append(",");
            }
            if(sb.length()>0)
                sb.deleteCharAt(sb.length() - 1);
            this.pics.get(index).setPicIds(sb.toString());
        }
    }

    public static class PicsBean {
        /**
         * roleType : 0
         * picIds : 12,23,12
         */

        private int roleType;
        private String picIds;

        public PicsBean() {
        }

        public PicsBean(int roleType, String picIds) {
            this.roleType = roleType;
            this.picIds = picIds;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public String getPicIds() {
            return picIds == null ? "" : picIds;
        }

        public void setPicIds(String picIds) {
            this.picIds = picIds;
        }
    }

}
