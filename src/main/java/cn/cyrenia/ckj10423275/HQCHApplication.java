/*
 * Sets up process-wide state when the app starts and exposes it through public static fields.
 * onCreate fills device and version values into YYGYContants, builds the client-info helper and
 * the resource directory generator, publishes the instance, creates the in-memory and disk image
 * caches and the Universal Image Loader configuration, and then sets up the Baidu map SDK if a key
 * is present. Other code reads the statics directly or through getInstance, so they stay null
 * until onCreate has run.
 */
package cn.cyrenia.ckj10423275;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.BitmapCache;
import cn.cyrenia.mcd.util.imge.CacheUtil;
import cn.cyrenia.mcd.util.imge.DrawableCache;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;

public class HQCHApplication extends Application {

    public static HQCHApplication instance;

    public static final String DOMAIN = "www.cyrenia.cn";
    public static boolean DEBUG = false;

    public final static String INTERFACE_VERSION = "/v2.0"; // 接口版本


    /**
     * Evaluates to 120,000, which is two minutes if read as milliseconds.
     */
    public static final int PUSH_TIME = 1000 * 60 * 2;


    // 本地资源目录管理器工具-——用于生成目录
    public static YygyResourceDirGenerator mDirGenerator;

    public static final String CLIENT_FLAG = "10423275";// 客户端标识

    public static boolean isLBSopen = true; // 定位开关，如果为true则定位开 关闭则为false
    public static String lastUpdateTimeFlag = "2010-09-18 19 :25:00.000";
    public static final String timeFlag = "2017-04-06 09:13:024";

    public static Main mainActivity;

    public static String IP_CYRENIA = "http://www.cyrenia.cn";// IP地址
    public static String IP_CMS = "http://cms.cyrenia.cn";// CMS地址
    public static String XMPP_SERVER_NAME = "www.cyrenia.cn";// XMPP所属的域
    public static String XMPP_SERVER = "www.cyrenia.cn";// XMPP服务器
    public static String XMPP_DEVICETYPE = "andorid";// XMPP设备类型

    public static int XMPP_PORT = 5222;// XMPP端口
    /**
     * Never assigned here, so it stays 0 until other code sets it.
     */
    public static int XMPP_HAVE_ROSTER_POWER;//公众号是否有客服权限

    public static String currentUserJid;// 好友聊天时对方jid
    public static String currentChatServerJID;// 客服时对方jid
    public static String selfJid;//当前登录的jid

    public static boolean isChatActive = false;// 当前chatactivity是否处于活动状态

    public static String PERSIONCENTER_DEFAULT_COLOR = "3fc2f9";//默认为蓝色
    public static String PERSIONCENTER_TOP_COLOR;
    public static String APP_ICON = "";// 聊天头像

    public static ClientInitInfoHelpler mHelper;

    public static String IMAGE_CACHE_PATH = "imgcache";
    public static String baseImgCachePath;//完整的图片缓存地址
    public static String IMAGE_CACHE_UPLOAD = "upload";

    /**
     * These three caches stay null until initImageCache runs during onCreate.
     */
    public static  BitmapCache mNetworktImageCache;//存储和获取网络图片的缓存，其他业务需要可以自己增加
    public static DrawableCache mLocalDrawableCaches;
    public static CacheUtil cacheUtil;

    public String PKGNAME="cn.cyrenia.ckj10423275";



    public static String haveTieba ;//贴吧开关
    public static String haveService ;//在线客服开关
    public static String haveMsg ;//我的消息开关
    @Override
    public void onCreate() {
        super.onCreate();
        // The IMEI slot is filled from the MAC-address helper, and PHONE_NUMBER is reset to an
        // empty string on every start.
        YYGYContants.IMEI = PublicUtil.getMacAddress(this);
        YYGYContants.VERSION_CODE = PublicUtil.getVersionCode(this, getPackageName());// 版本号
        YYGYContants.PHONE_NUMBER = "";


        //初始化url相关
        mHelper = new ClientInitInfoHelpler(this, CLIENT_FLAG);
        // The helper's debug flag is consulted only when DEBUG is false, so a true value set in
        // code is never overridden.
        if (!DEBUG) {
            DEBUG = mHelper.getIsDebug();
        }

        //初始化资源目录管理器工具。
        mDirGenerator = YygyResourceDirGenerator.getInstance(CLIENT_FLAG);

        // The instance is published only after mHelper and mDirGenerator exist, and getInstance
        // returns null before this point.
        instance = this;

// 初始化图片缓存
        this.initImageCache();

        // Must run after the instance and mDirGenerator are set, because it goes through
        // getInstance().getResourceDir(); the result is resourceDir, separator, "imgcache",
        // separator.
        baseImgCachePath = getInstance().getResourceDir() + File.separator + HQCHApplication.IMAGE_CACHE_PATH + File.separator;

        initBaiduMap();//百度key初始化
    }

    /**
     * 百度map key设置
     */
    private void initBaiduMap(){
        try{
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // If the manifest has no meta-data, metaData is null, and the resulting exception is
            // caught below, leaving HAS_BAIDUKEY false.
            String mapKey = appInfo.metaData.getString("com.baidu.lbsapi.API_KEY");
            //如果百度key设置了，则初始化
            if(StringUtil.isNotNull(mapKey)){
                // The SDK is initialized only when StringUtil.isNotNull accepts the key; otherwise
                // the flag records that maps are unavailable.
                SDKInitializer.initialize(this);
                YYGYContants.HAS_BAIDUKEY = true;
            }else{
                YYGYContants.HAS_BAIDUKEY = false;
            }
        }catch(Exception e){
            YYGYContants.HAS_BAIDUKEY = false;
            e.printStackTrace();
        }

    }

    /**
     * 获取资源文件的路径
     *
     * @param fileName
     * @return
     */
    public String getFilePathByName(String fileName) {
        // Joins the resource directory and the name with the platform separator, so "a.png"
        // becomes resourceDir + "/" + "a.png" on Android.
        return mDirGenerator.getResourceDir() + File.separator + fileName;
    }

    private void initImageCache() {
        mNetworktImageCache = new BitmapCache();// 从网络获取的图片缓存
        mLocalDrawableCaches = new DrawableCache(); //将加载过的图片缓存
        // Also starts the Universal Image Loader setup, so all image caches are ready before
        // onCreate returns.
        cacheUtil = new CacheUtil(this);//磁盘缓存

        initUniversalCache();//universal缓存全局设置
    }

    /**
     * 获取应用资源文件夹，用于存储应用资源数据。
     *
     * @return 资源目录
     */
    public File getResourceDir() {
        return mDirGenerator.getResourceDir();
    }


    /**
     * 获取应用的yygy文件夹。
     *
     * @return yygy目录
     */
    public File getYygyDir() {
        return mDirGenerator.getyygyDir();
    }


    /**
     * Returns the instance set in onCreate, or null before that assignment.
     */
    public static HQCHApplication getInstance() {
        return instance;
    }

    /**
     * Shown on the mainActivity context, which other code must assign; time is a Toast duration
     * such as Toast.LENGTH_SHORT.
     */
    public void initToast(String msg, int time) {
        Toast.makeText(mainActivity, msg, time).show();
    }

    public void initToast(int res, int time) {
        Toast.makeText(mainActivity, res, time).show();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * msg is a string resource id and is applied through TextView.setText(int).
     */
    public static  Dialog createLoadingDialog(Context context,int msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null root, so the XML root's layout params are dropped, and explicit
        // FILL_PARENT params are supplied in setContentView instead.
        View v = inflater.inflate(R.layout.mf_loading, null);// 得到加载view
        LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
        ((TextView) v.findViewById(R.id.dialog_tv)).setText(msg);

        Dialog loadingDialog = new Dialog(context, R.style.transparentDialog);// 创建自定义样式dialog
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        return loadingDialog;
    }


    /**
     * universal缓存设置
     */
    private void initUniversalCache(){
        // Uses five loader threads at priority NORM_PRIORITY - 2 = 3. Both the memory and disk
        // limits are 50 × 1024 × 1024 = 52,428,800 bytes, and the disk cache holds at most 50
        // files named by MD5. LIFO order loads the most recently requested images first. The
        // downloader uses a 5,000 ms connect timeout and a 30,000 ms read timeout.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(5)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .memoryCache(new WeakMemoryCache()) // 垃圾回收器回收
                .memoryCacheSize(50 * 1024 * 1024) // 内存缓存大小
                .diskCacheSize(50 * 1024 * 1024) // 磁盘缓存大小
                .diskCacheFileCount(50) // 磁盘缓存图片的个数
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple()) // 构造默认配置
                .imageDownloader(new BaseImageDownloader(this, 5 * 1000, 30 * 1000))
                .build();

        // The global ImageLoader must be initialized with this configuration before any image
        // display call.
        ImageLoader.getInstance().init(config);
    }



}
