/*
 * Enterprise-pay response type named by E101EnterprisePayRequestTemplate; adds no fields.
 */
package com.melvatia.deib.sdk.e1deib.e101;

import com.melvatia.deib.sdk.tradecode.enterprisePay.EnterprisePayResponseTemplate;

public class E101EnterprisePayResponseTemplate extends EnterprisePayResponseTemplate {
}
