package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Result;

/** Stand-in for HMS IAP com.huawei.hms.iap.entity.IsEnvReadyResult; never produced here. */
public class IsEnvReadyResult extends Result {
}
