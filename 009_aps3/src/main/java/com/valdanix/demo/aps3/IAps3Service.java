package com.valdanix.demo.aps3;

import com.valdanix.demo.aps2.dto.User;
import com.valdanix.demo.aps3.dto.Company;
import com.valdanix.dto.Result;

import java.util.List;

/**
 * @ClassName IAps3Service
 * @Description 服务接口
 */
public interface IAps3Service {

    /**
     * 获取企业信息
     */
    Result<List<Company>> getCompanies();

    /**
     * 获取单个企业信息
     * @param companyId
     */
    Result<Company> getCompanyById(String companyId);

    /**
     * 根据企业获取用户信息
     * @param companyId
     */
    Result<List<User>> getUsersByCompanyId(String companyId);

    /**
     * 为企业添加用户
     * @param companyId
     * @param userId
     */
    Result addUserByCompany(String companyId, String userId);

    /**
     * 企业删除用户
     * @param companyId
     * @param userId
     */
    Result removeUserByCompany(String companyId, String userId);
}
