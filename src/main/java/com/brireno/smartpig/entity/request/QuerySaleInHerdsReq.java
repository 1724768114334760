/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.brireno.smartpig.entity.request;

public class QuerySaleInHerdsReq {
}
