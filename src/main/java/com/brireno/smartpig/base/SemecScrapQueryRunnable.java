package com.brireno.smartpig.base;

/**
 * Payload type of the semen-scrap plan query (ApiService.loadSemecOutInfo); nothing reads its
 * fields.
 */
public class SemecScrapQueryRunnable {
}
