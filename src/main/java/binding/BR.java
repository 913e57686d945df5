/*
 * Integer ids for data-binding variables. A binding matches a variable by this number, not by its
 * name. Ids run from 0 to 50 and each is distinct, which matters more than their order.
 */
package binding;

public class BR {
  /**
   * Id 0 is what data binding uses to mean every property at once, as in
   * notifyPropertyChanged(BR._all).
   */
  public static final int _all = 0;

  public static final int M = 1;

  public static final int VM = 2;

  public static final int VM2 = 3;

  public static final int activityViewModel = 4;

  public static final int bean = 5;

  public static final int billboard = 6;

  public static final int changeRate = 7;

  public static final int chatViewModel = 8;

  public static final int data = 9;

  public static final int day = 10;

  public static final int entity = 11;

  public static final int etfItem = 12;

  public static final int etfScore = 13;

  public static final int fundOver = 14;

  public static final int images = 15;

  public static final int index = 16;

  public static final int invitationEditorViewModel = 17;

  public static final int item = 18;

  public static final int itemData = 19;

  public static final int listViewModel = 20;

  public static final int listdata = 21;

  public static final int markEvent = 22;

  public static final int medal = 23;

  public static final int post = 24;

  public static final int rankViewModel = 25;

  public static final int record = 26;

  public static final int showMore = 27;

  public static final int state = 28;

  public static final int stateViewModel = 29;

  public static final int stateVm = 30;

  public static final int stockData = 31;

  public static final int stockItem = 32;

  public static final int stockListViewModel = 33;

  public static final int switchState = 34;

  public static final int title = 35;

  public static final int type = 36;

  public static final int url = 37;

  public static final int value0 = 38;

  public static final int value1 = 39;

  public static final int viewModel = 40;

  public static final int viewType = 41;

  public static final int vm = 42;

  public static final int vm2 = 43;

  public static final int warnData = 44;

  /**
   * From here on the ids are not in alphabetical order; a new id only needs a number not already
   * used.
   */
  public static final int marketTotalBean = 45;

  public static final int minuteViewModel = 46;

  public static final int view = 47;

  public static final int indexBean = 48;

  public static final int hotTopicViewModel = 49;

  public static final int user = 50;
}
