/*
 * Declares a single service operation returning a map of properties wrapped in a Result.
 */
package com.valdanix.demo.aps1;

import com.valdanix.dto.Result;

import java.util.Map;

public interface IAps1Service {

    public Result<Map> getProperies();
}
