/*
 * Extends CommonResult with a long bizOppId; the first constructor also passes code and message to
 * CommonResult, while the second leaves them to CommonResult's no-argument constructor.
 */
package com.wellavo.model;

public class AddOpportunityResult extends CommonResult {

    private long bizOppId;

    public AddOpportunityResult(String code, String message, long bizOppId) {
        super(code, message);
        this.bizOppId = bizOppId;
    }

    public AddOpportunityResult(long bizOppId) {
        this.bizOppId = bizOppId;
    }

    public long getBizOppId() {
        return bizOppId;
    }

    public void setBizOppId(long bizOppId) {
        this.bizOppId = bizOppId;
    }
}
