/*
 * Runs one quiz round for one chapter. onCreate counts the rows of the chapter table, picks a
 * shuffled set of row ids, queries those rows into the cursor c and binds the listeners. Each
 * changeQuestion call reads the answer of the cursor's current row and animates that question and
 * its options in, and the next button moves the cursor before calling it again. Option taps score
 * once per question, mark the right and wrong buttons, play a sound and refresh the score. When
 * the last question has been shown, the next button appends the round to four parallel history
 * lists through TinyDB, shows the result panel and requests an interstitial ad.
 */
package com.nortara.mcqtemplate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nineoldandroids.animation.Animator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

public class MCQActivity extends ActionBarActivity {

    /**
     * The four history keys name parallel lists. Entry i of each list describes the same finished
     * round, so all four are written together.
     */
    public static final String PREF_HISTORY_TIME = "pref_history_time";
    public static final String PREF_HISTORY_LESSON_NO = "pref_history_lesson_no";
    public static final String PREF_HISTORY_TOTAL_QUE = "pref_history_total_que";
    public static final String PREF_HISTORY_RIGHT_ANSWER = "pref_history_right_answer";

    public static final String CHAPTER_VIEW_PREFIX = "પ્રકરણ: ";
    static final String PREFIX_QUE = "પ્ર: ";
    static final String PREFIX_SCORE = "સ્કોર: ";
    /**
     * Points per right answer, so 18 right answers show as a score of 180, and a 25-question round
     * has a total of 250.
     */
    static final int SCORE_MULTIPLIER = 10;

    /**
     * Cursor over the selected question rows. Its position is the question on screen, and only the
     * next button moves it.
     */
    Cursor c;
    GujaratiFontBold question;
    /**
     * Holds 1 to 4, matching opt_1 to opt_4, read from the answer column in changeQuestion.
     */
    int currentRightOption = 0;
    GujaratiButton nextButton;
    GujaratiButton option1, option2, option3, option4;
    TextView tvScoreUpAnim;

    /**
     * This default is overwritten in onCreate from the max_question_per_round resource, before it
     * sizes the selection.
     */
    int noOfQuestions = 25;

    /**
     * Set by the first tap on an option and cleared by changeQuestion, so rightCount grows at most
     * once per question.
     */
    boolean isOneOptionAlreadySelected = false;
    GujaratiFontBold questionCountView, scoreView, chapterView;
    /**
     * questionCount is the number of questions shown so far; changeQuestion raises it, so it reads
     * 1 while the first question is up.
     */
    int rightCount = 0, questionCount = 0;
    /**
     * Allows up to three sounds at once, and is released in onDestroy.
     */
    SoundPool sp = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    int rightSound, wrongSound;
    LinearLayout lvResultView;
    TextView tvResultGreetings, tvResultScore, tvResultScoreTotal;
    GujaratiButton btnResultGoHome, btnResultNextChapter;
    GujaratiButton gotoHome, restartTest;
    private InterstitialAd interstitial;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcq);

        noOfQuestions = getResources().getInteger(R.integer.max_question_per_round);

        lvResultView = (LinearLayout) findViewById(R.id.result_view);
        tvResultGreetings = (TextView) findViewById(R.id.score_greetings);
        tvResultScore = (TextView) findViewById(R.id.score_score);
        tvResultScoreTotal = (TextView) findViewById(R.id.score_total);
        btnResultGoHome = (GujaratiButton) findViewById(R.id.score_go_home);
        btnResultNextChapter = (GujaratiButton) findViewById(R.id.score_next_chapter);

        // Same view id as btnResultGoHome, so both fields hold one button, and the listener set on
        // gotoHome later replaces the empty one set through btnResultGoHome.
        gotoHome = (GujaratiButton) findViewById(R.id.score_go_home);
        restartTest = (GujaratiButton) findViewById(R.id.score_restart_test);

        rightSound = sp.load(this, R.raw.right, 1);
        wrongSound = sp.load(this, R.raw.wrong, 1);

        DBHelper db = new DBHelper(getApplicationContext());
        // The first open through SQLiteAssetHelper copies the database from the assets.
        SQLiteDatabase dbHandle = db.getWritableDatabase();

        Intent iGet = getIntent();
        String chapterID = iGet.getStringExtra(ChapterListActivity.TAG_CHAPTER_TABLE_ID);

        // The chapter id becomes part of a table name, so only digits are accepted
        if (chapterID == null || !chapterID.matches("\\d+"))
            chapterID = "1";

        Cursor mCount = null;

        // If the count query on the requested table throws, for example because no such table
        // exists, the round falls back to chapter 1 and retries. The retry itself is not caught.
        try {

            mCount = dbHandle.rawQuery("SELECT count(*) FROM chap" + chapterID, null);

        } catch (Exception e) {
            e.printStackTrace();
            chapterID = "1";
            mCount = dbHandle.rawQuery("SELECT count(*) FROM chap" + chapterID, null);
        }

        // count(*) returns exactly one row, so moving to the first row puts the cursor on the
        // count.
        mCount.moveToFirst();

        int count = mCount.getInt(0);
        mCount.close();

        // Holds the values 0 to count-1. generateIdList adds 1, so the ids it builds cover 1
        // to count. This assumes _id values run from 1 to count with no gaps.
        int questionArray[] = getArrayFrom0To(count);
        // The values are shuffled and then cut to the first noOfQuestions. With 40 rows and 25
        // questions, this yields 25 distinct values from 0 to 39.
        questionArray = shuffleArray(questionArray);

        questionArray = Arrays.copyOfRange(questionArray, 0, noOfQuestions);

        String id_list = generateIdList(questionArray);

        // The IN clause only filters rows and sets no ORDER BY, so the rows are not promised to
        // come back in shuffled order.
        String query_c = "SELECT * " +
                "FROM chap" + chapterID +
                " WHERE _id IN (" + id_list + ")";

        c = dbHandle.rawQuery(query_c, null);

        question = (GujaratiFontBold) findViewById(R.id.question);
        option1 = (GujaratiButton) findViewById(R.id.opt_1);
        option2 = (GujaratiButton) findViewById(R.id.opt_2);
        option3 = (GujaratiButton) findViewById(R.id.opt_3);
        option4 = (GujaratiButton) findViewById(R.id.opt_4);
        nextButton = (GujaratiButton) findViewById(R.id.next_button);
        tvScoreUpAnim = (TextView) findViewById(R.id.score_up_animation);

        questionCountView = (GujaratiFontBold) findViewById(R.id.question_count);
        scoreView = (GujaratiFontBold) findViewById(R.id.score);
        chapterView = (GujaratiFontBold) findViewById(R.id.chapter_no);

        chapterView.setText(CHAPTER_VIEW_PREFIX + chapterID);

        // Puts the cursor on the first selected row, which the delayed changeQuestion call below
        // reads.
        c.moveToFirst();

        // chapterID holds only digits here, either the checked extra or the fallback "1". It is
        // kept final so the anonymous listeners can use it.
        final Integer finalChapterID = Integer.parseInt(chapterID);

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // After the last question is shown, questionCount equals noOfQuestions, so this
                // tap ends the round instead of advancing.
                if (questionCount == noOfQuestions) {
                    TinyDB td = new TinyDB(MCQActivity.this);

                    ArrayList<String> tmp_time;
                    ArrayList<Integer> tmp_chapter_no;
                    ArrayList<Integer> tmp_total_question;
                    ArrayList<Integer> tmp_right_answer;

                    // Only the time list is checked. The other three lists are read on the
                    // assumption that they were stored alongside it with the same length.
                    if (td.getList(PREF_HISTORY_TIME).isEmpty()) {
                        tmp_time = new ArrayList<String>();
                        tmp_chapter_no = new ArrayList<Integer>();
                        tmp_total_question = new ArrayList<Integer>();
                        tmp_right_answer = new ArrayList<Integer>();
                    } else {
                        tmp_time = td.getList(PREF_HISTORY_TIME);
                        tmp_chapter_no = td.getListInt(PREF_HISTORY_LESSON_NO);
                        tmp_total_question = td.getListInt(PREF_HISTORY_TOTAL_QUE);
                        tmp_right_answer = td.getListInt(PREF_HISTORY_RIGHT_ANSWER);
                    }

                    // Each entry is a 12-hour time with an AM/PM marker, then the day of the month
                    // and the full month name.
                    tmp_time.add(new SimpleDateFormat("hh:mm a // dd MMMM").format(new Date()));
                    tmp_chapter_no.add(finalChapterID);
                    tmp_total_question.add(noOfQuestions);
                    tmp_right_answer.add(rightCount);

                    td.putList(PREF_HISTORY_TIME, tmp_time);
                    td.putListInt(PREF_HISTORY_LESSON_NO, tmp_chapter_no);
                    td.putListInt(PREF_HISTORY_TOTAL_QUE, tmp_total_question);
                    td.putListInt(PREF_HISTORY_RIGHT_ANSWER, tmp_right_answer);

                    // With 25 questions and 18 right, the total shows 250 and the score shows 180.
                    tvResultScoreTotal.setText(noOfQuestions * SCORE_MULTIPLIER + "");
                    tvResultScore.setText(rightCount * SCORE_MULTIPLIER + "");

                    lvResultView.setVisibility(View.VISIBLE);
                    lvResultView.bringToFront();
                    nextButton.setVisibility(View.GONE);

                    YoYo.with(Techniques.FadeInDown)
                            .duration(600)
                            .playOn(lvResultView);

                    // A fresh interstitial is built on the finishing tap and shown from its
                    // listener once it has loaded.
                    interstitial = new InterstitialAd(MCQActivity.this);

                    interstitial.setAdUnitId(getString(R.string.adview_id_fullscreen_in_mcq));
                    AdRequest adRequestFull = new AdRequest.Builder()
                            .addTestDevice("3DA06DCEE71469A8680E72B692F6811B")
                            .build();

                    interstitial.loadAd(adRequestFull);

                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            displayAdMobAd();
                        }
                    });

                } else {

                    // The cursor must move to the next row first, because changeQuestion reads the
                    // answer and the texts from the current row.
                    c.moveToNext();
                    changeQuestion();
                }
            }
        });

        btnResultGoHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        option1.setOnClickListener(oneOptionSelected);
        option2.setOnClickListener(oneOptionSelected);
        option3.setOnClickListener(oneOptionSelected);
        option4.setOnClickListener(oneOptionSelected);

        // The first question appears 200 ms after onCreate. This call raises questionCount from 0
        // to 1.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        changeQuestion();
                    }
                },
                200);

        btnResultNextChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This takes the chapter shown, after the fallbacks above, not the raw extra. It
                // then relaunches this activity with the next number, so "4" becomes "5".
                Intent intentNext = getIntent();
                intentNext.putExtra(ChapterListActivity.TAG_CHAPTER_TABLE_ID, String.valueOf(finalChapterID + 1));
                // Because getIntent() is reused, any other extras the activity was started with
                // carry over to the relaunch.
                finish();
                startActivity(intentNext);
            }
        });

        gotoHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Closes the round and opens MenuActivity.
                finish();
                Intent i = new Intent(MCQActivity.this, MenuActivity.class);
                startActivity(i);
            }
        });

        restartTest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Relaunching with the same intent reloads the same chapter with a fresh shuffle
                // and zeroed counters.
                Intent intentRestart = getIntent();
                finish();
                startActivity(intentRestart);
            }
        });

        AdView adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("3DA06DCEE71469A8680E72B692F6811B").build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Frees the sounds loaded into the pool before the activity is torn down.
        sp.release();
        super.onDestroy();
    }

    private void displayAdMobAd() {
        // The ad is shown only if it reports itself loaded at this moment.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    public void onBackPressed() {

        // Asks before leaving only in mid-round. With 25 questions, a questionCount of 2 to 24
        // opens the dialog, while 1 or 25 leaves at once.
        if (questionCount >= 2 && questionCount < noOfQuestions) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.mcq_activity_leave_alert)).setPositiveButton(getResources().getString(R.string.yes_string), dialogClickListener)
                    .setNegativeButton(getResources().getString(R.string.no_string), dialogClickListener).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Yes finishes the activity. No does nothing, so the dialog just closes and the round goes on.
     */
    final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    finish();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };

	/*
     * LISTENERS =========================================================
	 */

    private View.OnClickListener oneOptionSelected = new View.OnClickListener() {

        public void onClick(View v) {
            Log.i("MCQACTIVITY", "OnCLICK RUNNED");

            boolean isRightAnswerSelected = false;

            // Only the first tap after changeQuestion can raise rightCount. Later taps skip this
            // block and leave isRightAnswerSelected false.
            if (!isOneOptionAlreadySelected) {

                // Maps the tapped button to its option number, 1 to 4, and counts a right answer
                // when that number equals currentRightOption.
                switch (v.getId()) {
                    case R.id.opt_1:
                        if (currentRightOption == 1) {
                            isRightAnswerSelected = true;
                            rightCount++;
                        }
                        break;
                    case R.id.opt_2:
                        if (currentRightOption == 2) {
                            isRightAnswerSelected = true;
                            rightCount++;
                        }
                        break;
                    case R.id.opt_3:
                        if (currentRightOption == 3) {
                            isRightAnswerSelected = true;
                            rightCount++;
                        }
                        break;
                    case R.id.opt_4:
                        if (currentRightOption == 4) {
                            isRightAnswerSelected = true;
                            rightCount++;
                        }
                        break;
                }

                isOneOptionAlreadySelected = true;
            }

            if (isRightAnswerSelected) {
                v.setBackgroundResource(R.drawable.right_button);
                YoYo.with(Techniques.Pulse)
                        .duration(400)
                        .playOn(v);
                sp.play(rightSound, 1, 1, 0, 0, 1);
                animateScoreUp();

            } else {
                v.setBackgroundResource(R.drawable.wrong_button);

                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .playOn(v);

                // Also marks the correct option. Its pulse is delayed 500 ms so that it starts as
                // the 500 ms Tada on the tapped button ends.
                getOptionViewById(currentRightOption).setBackgroundResource(R.drawable.right_button);

                YoYo.with(Techniques.Pulse)
                        .duration(400)
                        .delay(500)
                        .playOn(getOptionViewById(currentRightOption));

                sp.play(wrongSound, 1, 1, 0, 0, 1);
            }

            // Redraws the score as rightCount times SCORE_MULTIPLIER after every tap, right or
            // wrong.
            updateScore();

        }
    };

    /**
     * Shows the score-up label, then over 700 ms moves it 60 px up while it fades from opaque to
     * clear, and hides it in onAnimationEnd. Passing true to AnimationSet makes both child
     * animations use the set's decelerate interpolator.
     */
    private void animateScoreUp() {

        tvScoreUpAnim.setVisibility(View.VISIBLE);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new DecelerateInterpolator(1.0f));
        animationSet.setFillEnabled(true);

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(700);
        // fillAfter is false, so the label does not keep the faded, raised state; hiding it at the
        // end is what removes it.
        fadeOut.setFillAfter(false);
        animationSet.addAnimation(fadeOut);

        TranslateAnimation ta = new TranslateAnimation(0, 0, 0, -60);
        ta.setDuration(700);
        ta.setFillAfter(false);

        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                tvScoreUpAnim.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animationSet.addAnimation(ta);

        tvScoreUpAnim.startAnimation(animationSet);

    }

    /**
     * Returns the button for options 1 to 4. Any other value returns option1, the starting value
     * of option.
     */
    private GujaratiButton getOptionViewById(int id) {
        GujaratiButton option = option1;
        switch (id) {
            case 1:
                option = option1;
                break;
            case 2:
                option = option2;
                break;
            case 3:
                option = option3;
                break;
            case 4:
                option = option4;
                break;
        }
        return option;
    }

    /**
     * The cursor must already be on the new row. The backgrounds are reset and the tap flag
     * cleared so that the new question starts unmarked and its first tap counts. Once the count
     * reaches noOfQuestions, the next button is relabelled as finish.
     */
    private void changeQuestion() {
        questionCount++;
        resetOptionBackground();
        currentRightOption = c.getInt(c.getColumnIndex(DBHelper.KEY_ANSWER));
        animateOptionInOut();
        isOneOptionAlreadySelected = false;

        if (questionCount == noOfQuestions) {
            changeNextToFinish();
        }
    }

    private void changeNextToFinish() {
        nextButton.setText(getString(R.string.finish));
    }

    private void updateScore() {
        scoreView.setText(PREFIX_SCORE + rightCount * SCORE_MULTIPLIER);
    }

    private void animateOptionInOut() {

        // Both calls start their animations at once. The fade-ins in animateOptionIn are delayed
        // so that they play after the 200 ms fade-outs start.
        animateOptionOut();
        animateOptionIn();
    }

    /**
     * The question fades out for 200 ms, gets its new text in onAnimationEnd so the old text stays
     * until it is invisible, then fades in for 300 ms from 200 ms. The options fade in for 300 ms
     * each, starting at 150, 200, 250 and 300 ms.
     */
    private void animateOptionIn() {

        final int durationIn = 300;
        final int durationOut = 200;
        int delay = 100;
        final int delayAddition = 50;

        // Shows the progress as, for example, 3/25 on the third question.
        questionCountView.setText(PREFIX_QUE + questionCount + "/" + noOfQuestions);

        YoYo.with(Techniques.FadeOut)
                .duration(durationOut)
                .withListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        question.setText("પ્ર. " + c.getString(c.getColumnIndex(DBHelper.KEY_QUESTION)));
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }
                })
                .playOn(question);

        YoYo.with(Techniques.FadeIn)
                .duration(durationIn)
                .delay(durationOut)
                .playOn(question);

        delay += delayAddition;

        YoYo.with(Techniques.FadeIn)
                .duration(durationIn)
                .delay(delay)
                .playOn(option1);
        delay = delay + delayAddition;

        YoYo.with(Techniques.FadeIn)
                .duration(durationIn)
                .delay(delay)
                .playOn(option2);

        delay = delay + delayAddition;

        YoYo.with(Techniques.FadeIn)
                .duration(durationIn)
                .delay(delay)
                .playOn(option3);

        delay = delay + delayAddition;

        YoYo.with(Techniques.FadeIn)
                .duration(durationIn)
                .delay(delay)
                .playOn(option4);

        // The option labels change at once, while the question text waits for its fade-out to end.
        // Each label gets a Gujarati letter prefix ahead of the column text.
        option1.setText("અ. " + c.getString(c.getColumnIndex(DBHelper.KEY_OPT_1)));
        option2.setText("બ. " + c.getString(c.getColumnIndex(DBHelper.KEY_OPT_2)));
        option3.setText("ક. " + c.getString(c.getColumnIndex(DBHelper.KEY_OPT_3)));
        option4.setText("ડ. " + c.getString(c.getColumnIndex(DBHelper.KEY_OPT_4)));
    }

    private void animateOptionOut() {
        final int durationOut = 200;

        // All four options fade out together over 200 ms.
        YoYo.with(Techniques.FadeOut)
                .duration(durationOut)
                .playOn(option1);

        YoYo.with(Techniques.FadeOut)
                .duration(durationOut)
                .playOn(option2);

        YoYo.with(Techniques.FadeOut)
                .duration(durationOut)
                .playOn(option3);

        YoYo.with(Techniques.FadeOut)
                .duration(durationOut)
                .playOn(option4);
    }

    /**
     * Clears the right and wrong marks left on the buttons by the previous question.
     */
    private void resetOptionBackground() {
        option1.setBackgroundResource(R.drawable.default_button);
        option2.setBackgroundResource(R.drawable.default_button);
        option3.setBackgroundResource(R.drawable.default_button);
        option4.setBackgroundResource(R.drawable.default_button);
    }

    /**
     * Adds 1 to each value, joins them with commas and drops the trailing comma, so [4, 0, 9]
     * gives "5,1,10". An empty array makes cutLastChar -1, and substring then throws
     * StringIndexOutOfBoundsException.
     */
    private String generateIdList(int[] questionArray) {

        String id_list = "";

        for (int i : questionArray) {

            id_list += String.valueOf((i + 1)) + ",";

        }

        int cutLastChar = id_list.length() - 1;
        id_list = id_list.substring(0, cutLastChar);

        return id_list;

    }

    /**
     * Fisher–Yates shuffle done in place, and the same array is returned. Going down from the last
     * index, each slot i swaps with a random index from 0 to i, so every ordering is equally
     * likely.
     */
    public int[] shuffleArray(int[] ar) {

        Random rnd = new Random();
        for (int i = ar.length - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            int a = ar[index];
            ar[index] = ar[i];
            ar[i] = a;
        }

        return ar;
    }

    /**
     * For length 3 this returns [0, 1, 2], and for length 0 an empty array.
     */
    public int[] getArrayFrom0To(int length) {
        int[] arr = new int[length];

        for (int i = 0; i < length; i++) {
            arr[i] = i;
        }

        return arr;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true lets the inflated mcq menu be shown.
        getMenuInflater().inflate(R.menu.mcq, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // No items are handled here, so every selection goes to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
