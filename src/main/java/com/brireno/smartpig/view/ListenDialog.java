/*
 * Wraps the speech-recognition dialog so a caller can fill an EditText with dictated text. Each
 * show method installs a fresh listener whose resultJson string collects every partial result as a
 * JSON array element, closes the array on the final result, parses it with Gson into
 * DictationResult objects and joins the text of all but the last element. showListenDialog also
 * turns a single spoken Chinese numeral from zero to ten, or one hundred, into digits before
 * Tools.printResult2 formats it; showListenWordsDialog keeps the words as spoken and moves the
 * cursor to the end.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.brireno.smartpig.entity.DictationResult;
import com.brireno.smartpig.utils.RegexUtils;
import com.brireno.smartpig.utils.Tools;

import java.util.List;

/**
 * 语音听写提示框
 */
public class ListenDialog extends RecognizerDialog {
    /**
     * Refers to this dialog itself; both show methods set the listener on it and then show it.
     */
    private ListenDialog instanceDialog;
    private Context mContext;

    public ListenDialog(Context context, InitListener listener) {
        super(context, listener);

        mContext = context;
        instanceDialog = this;
    }

    /**
     * 补全数据项采用的语音提示框
     */
    public void showListenDialog(final EditText editText) {
        // A new listener is set on each call, so its resultJson starts again from the opening
        // bracket and results from an earlier show do not carry over.
        instanceDialog.setListener(new RecognizerDialogListener() {
            String resultJson = "[";//用于存储听写识别的json字符串 （补全json格式）

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                System.out.println("-----------------   onResult   -----------------");
                // Partial results are appended with a trailing comma and the final one closes the
                // array, so after the last callback resultJson reads as one JSON array with one
                // element per callback.
                if (!isLast) {
                    resultJson += recognizerResult.getResultString() + ",";
                } else {
                    resultJson += recognizerResult.getResultString() + "]";
                }

                if (isLast) {
                    Gson gson = new Gson();
                    // Gson maps each array element to a DictationResult; the text is built from
                    // their toString values.
                    List<DictationResult> recognizerList = gson.fromJson(resultJson, new TypeToken<List<DictationResult>>() {
                    }.getType());
                    StringBuilder ret = new StringBuilder();
                    // The loop stops before the last element, so the joined text leaves out the
                    // final parsed result.
                    for (int i = 0; i < recognizerList.size() - 1; i++) {
                        ret.append(recognizerList.get(i).toString());
                    }
                    String resultTxt = ret.toString();
                    // Only text that RegexUtils.checkChinese accepts is checked against the
                    // numeral table; anything else goes straight to Tools.printResult2.
                    if (RegexUtils.checkChinese(resultTxt)) {
                        int ii = 0;
                        // The first step turns an exact spoken numeral into a code: zero to ten
                        // give 0 to 10, one hundred gives 11, and any other text gives -1.
                        switch (resultTxt) {
                            case "零":
                                ii = 0;
                                break;
                            case "一":
                                ii = 1;
                                break;
                            case "二":
                                ii = 2;
                                break;
                            case "三":
                                ii = 3;
                                break;
                            case "四":
                                ii = 4;
                                break;
                            case "五":
                                ii = 5;
                                break;
                            case "六":
                                ii = 6;
                                break;
                            case "七":
                                ii = 7;
                                break;
                            case "八":
                                ii = 8;
                                break;
                            case "九":
                                ii = 9;
                                break;
                            case "十":
                                ii = 10;
                                break;
                            case "一百":
                                ii = 11;
                                break;
                            default:
                                ii = -1;
                                break;
                        }
                        // The second step turns the code into digits; code 11 becomes "100", and
                        // -1 leaves the recognized text as it was, so "十五" is passed on unchanged.
                        switch (ii) {
                            case 0:
                                resultTxt = "0";
                                break;
                            case 1:
                                resultTxt = "1";
                                break;
                            case 2:
                                resultTxt = "2";
                                break;
                            case 3:
                                resultTxt = "3";
                                break;
                            case 4:
                                resultTxt = "4";
                                break;
                            case 5:
                                resultTxt = "5";
                                break;
                            case 6:
                                resultTxt = "6";
                                break;
                            case 7:
                                resultTxt = "7";
                                break;
                            case 8:
                                resultTxt = "8";
                                break;
                            case 9:
                                resultTxt = "9";
                                break;
                            case 10:
                                resultTxt = "10";
                                break;
                            case 11:
                                resultTxt = "100";
                                break;
                            default:
                                break;
                        }
                    }
                    // Both paths end here; the formatted text replaces the field's content and the
                    // field takes focus.
                    String result = Tools.printResult2(resultTxt);
                    editText.setText(result);
                    editText.requestFocus();
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                speechError.getPlainDescription(true);
            }
        });
        // The listener is set before show, so the first result reaches it.
        instanceDialog.show();
    }

    public void showListenWordsDialog(final EditText editText) {
        // Same collection and parsing as showListenDialog, without the numeral conversion.
        instanceDialog.setListener(new RecognizerDialogListener() {
            String resultJson = "[";//用于存储听写识别的json字符串 （补全json格式）

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                if (!isLast) {
                    resultJson += recognizerResult.getResultString() + ",";
                } else {
                    resultJson += recognizerResult.getResultString() + "]";
                }

                if (isLast) {
                    Gson gson = new Gson();
                    List<DictationResult> recognizerList = gson.fromJson(resultJson, new TypeToken<List<DictationResult>>() {
                    }.getType());
                    StringBuilder ret = new StringBuilder();
                    for (int i = 0; i < recognizerList.size() - 1; i++) {
                        ret.append(recognizerList.get(i).toString());
                    }
                    String resultTxt = ret.toString();
                    String result = Tools.printResult2(resultTxt);
                    editText.setText(result);
                    editText.requestFocus();
                    // Puts the cursor after the inserted text so further typing appends to it.
                    editText.setSelection(result.length());
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                speechError.getPlainDescription(true);
            }
        });
        instanceDialog.show();
    }


}
