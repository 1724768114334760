package com.mimero.dsc;

/*
 * Scan config class
 */

public class ScanConfig {};
