package com.brireno.smartpig.entity;

public class DictationResult {
}
