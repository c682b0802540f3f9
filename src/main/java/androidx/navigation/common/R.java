package androidx.navigation.common;

public final class R {

  private R() {
  }

  public static final class attr {

    public static final int action = 2130968576;

    public static final int argType = 2130968627;

    public static final int destination = 2130968856;

    public static final int enterAnim = 2130968904;

    public static final int exitAnim = 2130968912;

    public static final int launchSingleTop = 2130969059;

    public static final int mimeType = 2130969194;

    public static final int nullable = 2130969239;

    public static final int popEnterAnim = 2130969278;

    public static final int popExitAnim = 2130969279;

    public static final int popUpTo = 2130969280;

    public static final int popUpToInclusive = 2130969281;

    public static final int popUpToSaveState = 2130969282;

    public static final int restoreState = 2130969307;

    public static final int route = 2130969312;

    public static final int startDestination = 2130969357;

    public static final int uri = 2130969514;

    private attr() {
    }
  }

  public static final class styleable {

    public static final int NavAction_android_id = 0;

    public static final int NavAction_destination = 1;

    public static final int NavAction_enterAnim = 2;

    public static final int NavAction_exitAnim = 3;

    public static final int NavAction_launchSingleTop = 4;

    public static final int NavAction_popEnterAnim = 5;

    public static final int NavAction_popExitAnim = 6;

    public static final int NavAction_popUpTo = 7;

    public static final int NavAction_popUpToInclusive = 8;

    public static final int NavAction_popUpToSaveState = 9;

    public static final int NavAction_restoreState = 10;

    public static final int NavArgument_android_defaultValue = 1;

    public static final int NavArgument_android_name = 0;

    public static final int NavArgument_argType = 2;

    public static final int NavArgument_nullable = 3;

    public static final int NavDeepLink_action = 1;

    public static final int NavDeepLink_android_autoVerify = 0;

    public static final int NavDeepLink_mimeType = 2;

    public static final int NavDeepLink_uri = 3;

    public static final int NavGraphNavigator_startDestination = 0;

    public static final int Navigator_android_id = 1;

    public static final int Navigator_android_label = 0;

    public static final int Navigator_route = 2;

    public static final int[] NavAction = {
      0x010100d0, 0x7f040118, 0x7f040148, 0x7f040150, 0x7f0401e3,
      0x7f0402be, 0x7f0402bf, 0x7f0402c0, 0x7f0402c1, 0x7f0402c2,
      0x7f0402db
    };

    public static final int[] NavArgument = {
      0x01010003, 0x010101ed, 0x7f040033, 0x7f040297
    };

    public static final int[] NavDeepLink = {
      0x010104ee, 0x7f040000, 0x7f04026a, 0x7f0403aa
    };

    public static final int[] NavGraphNavigator = {
      0x7f04030d
    };

    public static final int[] Navigator = {
      0x01010001, 0x010100d0, 0x7f0402e0
    };

    private styleable() {
    }
  }
}
