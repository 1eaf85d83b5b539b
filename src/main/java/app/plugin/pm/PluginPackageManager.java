package app.plugin.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.SharedLibraryInfo;
import android.content.pm.VersionedPackage;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;
import android.content.IntentSender;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.InstantAppInfo;
import android.content.pm.IntentFilterVerificationInfo;
import android.content.pm.KeySet;
import android.content.pm.PackageItemInfo;
import android.content.pm.VerifierDeviceIdentity;
import android.os.Handler;
import android.os.storage.VolumeInfo;

import app.analytics.StringDecoder;
import app.logging.AppPaths;
import session.PluginConfigReader;
import session.SessionManager;

import com.moneytube.TubeApplication;
import com.tencent.shadow.core.manager.installplugin.PluginConfig;

import java.util.List;

import app.util.Preconditions;

public class PluginPackageManager extends PackageManager {
    public PackageManager delegate;
    public String packageOverride = null;

    public static volatile String pluginVersion = StringDecoder.decode("");
    public static volatile int pluginVersionCode = 100023;
    public static volatile boolean initialized = false;

    public PluginPackageManager(PackageManager delegate, String contextPackage) {
        this.delegate = delegate;
        PluginConfig pluginConfig = null;
        // Read the plugin's version once, so getPackageInfo can report it
        if (!initialized) {
            SessionManager sessionManager = SessionManager.SessionHolder.instance;
            PluginConfigReader pluginConfigReader = PluginConfigReader.instance;
            if (sessionManager != null) {
                pluginConfig = sessionManager.getPluginConfig(true);
            }
            if (pluginConfig == null) {
                pluginConfig = pluginConfigReader.readPluginConfig(AppPaths.filesDir);
            }
            if (pluginConfig != null) {
                PluginConfig.FileInfo file = pluginConfig.plugins.get(StringDecoder.decode(""));
                if (file != null) {
                    String tmpVersionName = file.pluginVersion;
                    Preconditions.checkNotNullField(tmpVersionName, StringDecoder.decode(""));
                    if (tmpVersionName.length() > 4) {
                        String currentName = tmpVersionName;
                        String suffix = currentName.substring(currentName.length() - 4);
                        Preconditions.checkNotNullResult(suffix, StringDecoder.decode(""));
                        String replaced = currentName.replace(suffix, StringDecoder.decode(""));
                        tmpVersionName = Preconditions.concat(replaced, suffix);
                    }
                    int tmpVersionCode = Integer.parseInt(file.pluginVersion);
                    synchronized (PluginPackageManager.class) {
                        Log.w(StringDecoder.decode(""), StringDecoder.decode("") + tmpVersionCode + StringDecoder.decode("") + tmpVersionName + StringDecoder.decode("") + TubeApplication.processName);
                        pluginVersionCode = tmpVersionCode;
                        pluginVersion = tmpVersionName;
                        initialized = true;
                    }
                }
            }
        }
    }

    public final String resolvePackageName(String pkg) {
        return packageOverride == null ? pkg : packageOverride;
    }

    @Override
    public void addPackageToPreferred(String packageName) {
        delegate.addPackageToPreferred(resolvePackageName(packageName));
    }

    @Override
    public boolean addPermission(PermissionInfo info) {
        return delegate.addPermission(info);
    }

    @Override
    public boolean addPermissionAsync(PermissionInfo permissionInfo) {
        return delegate.addPermissionAsync(permissionInfo);
    }

    @Override
    public void addPreferredActivity(IntentFilter filter, int match, ComponentName[] set, ComponentName activity) {
        delegate.addPreferredActivity(filter, match, set, activity);
    }

    public final PackageInfo applyVersionInfo(PackageInfo packageInfo, int versionCodeInt, String versionName) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + versionName + StringDecoder.decode("") + packageInfo.packageName);
        packageInfo.versionCode = versionCodeInt;
        packageInfo.versionName = versionName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.setLongVersionCode(versionCodeInt);
        }
        return packageInfo;
    }

    @Override
    public boolean canRequestPackageInstalls() {
        return delegate.canRequestPackageInstalls();
    }

    @Override
    public String[] canonicalToCurrentPackageNames(String[] names) {
        return delegate.canonicalToCurrentPackageNames(names);
    }

    @Override
    public int checkPermission(String permName, String pkgName) {
        return delegate.checkPermission(permName, pkgName);
    }

    @Override
    public int checkSignatures(String pkg1, String pkg2) {
        return delegate.checkSignatures(pkg1, pkg2);
    }

    @Override
    public void clearInstantAppCookie() {
        delegate.clearInstantAppCookie();
    }

    @Override
    public void clearPackagePreferredActivities(String packageName) {
        delegate.clearPackagePreferredActivities(resolvePackageName(packageName));
    }

    @Override
    public String[] currentToCanonicalPackageNames(String[] names) {
        return delegate.currentToCanonicalPackageNames(names);
    }

    @Override
    public void extendVerificationTimeout(int id, int verificationCodeAtTimeout, long millisecondsToDelay) {
        delegate.extendVerificationTimeout(id, verificationCodeAtTimeout, millisecondsToDelay);
    }

    @Override
    public Drawable getActivityBanner(ComponentName activityName) throws NameNotFoundException {
        return delegate.getActivityBanner(activityName);
    }

    @Override
    public Drawable getActivityIcon(ComponentName activityName) throws NameNotFoundException {
        return delegate.getActivityIcon(activityName);
    }

    @Override
    public ActivityInfo getActivityInfo(ComponentName component, int flags) throws NameNotFoundException {
        return delegate.getActivityInfo(component, flags);
    }

    @Override
    public Drawable getActivityLogo(ComponentName activityName) throws NameNotFoundException {
        return delegate.getActivityLogo(activityName);
    }

    @Override
    public List<PermissionGroupInfo> getAllPermissionGroups(int flags) {
        return delegate.getAllPermissionGroups(flags);
    }

    @Override
    public Drawable getApplicationBanner(ApplicationInfo info) {
        return delegate.getApplicationBanner(info);
    }

    @Override
    public int getApplicationEnabledSetting(String packageName) {
        return delegate.getApplicationEnabledSetting(resolvePackageName(packageName));
    }

    @Override
    public Drawable getApplicationIcon(ApplicationInfo info) {
        return delegate.getApplicationIcon(info);
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws NameNotFoundException {
        return delegate.getApplicationInfo(resolvePackageName(packageName), flags);
    }

    @Override
    public CharSequence getApplicationLabel(ApplicationInfo info) {
        return delegate.getApplicationLabel(info);
    }

    @Override
    public Drawable getApplicationLogo(ApplicationInfo info) {
        return delegate.getApplicationLogo(info);
    }

    @Override
    public ChangedPackages getChangedPackages(int sequenceNumber) {
        return delegate.getChangedPackages(sequenceNumber);
    }

    @Override
    public int getComponentEnabledSetting(ComponentName componentName) {
        return delegate.getComponentEnabledSetting(componentName);
    }

    @Override
    public Drawable getDefaultActivityIcon() {
        return delegate.getDefaultActivityIcon();
    }

    @Override
    public Drawable getDrawable(String packageName, int resid, ApplicationInfo appInfo) {
        return delegate.getDrawable(resolvePackageName(packageName), resid, appInfo);
    }

    @Override
    public List<ApplicationInfo> getInstalledApplications(int flags) {
        return delegate.getInstalledApplications(flags);
    }

    @Override
    public List<PackageInfo> getInstalledPackages(int flags) {
        return delegate.getInstalledPackages(flags);
    }

    @Override
    public String getInstallerPackageName(String packageName) {
        return delegate.getInstallerPackageName(resolvePackageName(packageName));
    }

    @Override
    public byte[] getInstantAppCookie() {
        return delegate.getInstantAppCookie();
    }

    @Override
    public int getInstantAppCookieMaxBytes() {
        return delegate.getInstantAppCookieMaxBytes();
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) throws NameNotFoundException {
        return delegate.getInstrumentationInfo(className, flags);
    }

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        return delegate.getLaunchIntentForPackage(resolvePackageName(packageName));
    }

    @Override
    public Intent getLeanbackLaunchIntentForPackage(String packageName) {
        return delegate.getLeanbackLaunchIntentForPackage(resolvePackageName(packageName));
    }

    @Override
    public String getNameForUid(int uid) {
        return delegate.getNameForUid(uid);
    }

    @Override
    public int[] getPackageGids(String packageName) throws NameNotFoundException {
        return delegate.getPackageGids(resolvePackageName(packageName));
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) throws NameNotFoundException {
        if (StringDecoder.decode("").equals(packageName) && initialized) {
            PackageInfo packageInfo = delegate.getPackageInfo(resolvePackageName(packageName), flags);
            packageInfo = applyVersionInfo(packageInfo, pluginVersionCode, pluginVersion);
            return packageInfo;
        } else {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + packageName);
            return delegate.getPackageInfo(resolvePackageName(packageName), flags);
        }
    }

    @Override
    public PackageInstaller getPackageInstaller() {
        return delegate.getPackageInstaller();
    }

    @Override
    public int getPackageUid(String packageName, int flags) throws NameNotFoundException {
        return delegate.getPackageUid(resolvePackageName(packageName), flags);
    }

    @Override
    public String[] getPackagesForUid(int uid) {
        return delegate.getPackagesForUid(uid);
    }

    @Override
    public List<PackageInfo> getPackagesHoldingPermissions(String[] permissions, int flags) {
        return delegate.getPackagesHoldingPermissions(permissions, flags);
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws NameNotFoundException {
        return delegate.getPermissionGroupInfo(name, flags);
    }

    @Override
    public PermissionInfo getPermissionInfo(String name, int flags) throws NameNotFoundException {
        return delegate.getPermissionInfo(name, flags);
    }

    @Override
    public int getPreferredActivities(List<IntentFilter> outFilters, List<ComponentName> outActivities, String packageName) {
        return delegate.getPreferredActivities(outFilters, outActivities, resolvePackageName(packageName));
    }

    @Override
    public List<PackageInfo> getPreferredPackages(int flags) {
        return delegate.getPreferredPackages(flags);
    }

    @Override
    public ProviderInfo getProviderInfo(ComponentName className, int flags) throws NameNotFoundException {
        return delegate.getProviderInfo(className, flags);
    }

    @Override
    public ActivityInfo getReceiverInfo(ComponentName className, int flags) throws NameNotFoundException {
        return delegate.getReceiverInfo(className, flags);
    }

    @Override
    public Resources getResourcesForActivity(ComponentName activityName) throws NameNotFoundException {
        return delegate.getResourcesForActivity(activityName);
    }

    @Override
    public Resources getResourcesForApplication(ApplicationInfo app) throws NameNotFoundException {
        return delegate.getResourcesForApplication(app);
    }

    @Override
    public ServiceInfo getServiceInfo(ComponentName className, int flags) throws NameNotFoundException {
        return delegate.getServiceInfo(className, flags);
    }

    @Override
    public List<SharedLibraryInfo> getSharedLibraries(int flags) {
        return delegate.getSharedLibraries(flags);
    }

    @Override
    public FeatureInfo[] getSystemAvailableFeatures() {
        return delegate.getSystemAvailableFeatures();
    }

    @Override
    public String[] getSystemSharedLibraryNames() {
        return delegate.getSystemSharedLibraryNames();
    }

    @Override
    public CharSequence getText(String packageName, int resid, ApplicationInfo appInfo) {
        return delegate.getText(resolvePackageName(packageName), resid, appInfo);
    }

    @Override
    public Drawable getUserBadgedDrawableForDensity(Drawable drawable, UserHandle user, Rect badgeLocation, int badgeDensity) {
        return delegate.getUserBadgedDrawableForDensity(drawable, user, badgeLocation, badgeDensity);
    }

    @Override
    public Drawable getUserBadgedIcon(Drawable drawable, UserHandle user) {
        return delegate.getUserBadgedIcon(drawable, user);
    }

    @Override
    public CharSequence getUserBadgedLabel(CharSequence label, UserHandle user) {
        return delegate.getUserBadgedLabel(label, user);
    }

    @Override
    public XmlResourceParser getXml(String packageName, int resid, ApplicationInfo appInfo) {
        return delegate.getXml(resolvePackageName(packageName), resid, appInfo);
    }

    @Override
    public boolean hasSystemFeature(String name) {
        return delegate.hasSystemFeature(name);
    }

    @Override
    public boolean isInstantApp() {
        return delegate.isInstantApp();
    }

    @Override
    public boolean isPermissionRevokedByPolicy(String permName, String pkgName) {
        return delegate.isPermissionRevokedByPolicy(permName, pkgName);
    }

    @Override
    public boolean isSafeMode() {
        return delegate.isSafeMode();
    }

    @Override
    public List<ResolveInfo> queryBroadcastReceivers(Intent intent, int flags) {
        return delegate.queryBroadcastReceivers(intent, flags);
    }

    @Override
    public List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        return delegate.queryContentProviders(processName, uid, flags);
    }

    @Override
    public List<InstrumentationInfo> queryInstrumentation(String targetPackage, int flags) {
        return delegate.queryInstrumentation(targetPackage, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return delegate.queryIntentActivities(intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentActivityOptions(ComponentName caller, Intent[] specifics, Intent intent, int flags) {
        return delegate.queryIntentActivityOptions(caller, specifics, intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentContentProviders(Intent intent, int flags) {
        return delegate.queryIntentContentProviders(intent, flags);
    }

    @Override
    public List<ResolveInfo> queryIntentServices(Intent intent, int flags) {
        return delegate.queryIntentServices(intent, flags);
    }

    @Override
    public List<PermissionInfo> queryPermissionsByGroup(String group, int flags) throws NameNotFoundException {
        return delegate.queryPermissionsByGroup(group, flags);
    }

    @Override
    public void removePackageFromPreferred(String packageName) {
        delegate.removePackageFromPreferred(resolvePackageName(packageName));
    }

    @Override
    public void removePermission(String name) {
        delegate.removePermission(name);
    }

    @Override
    public ResolveInfo resolveActivity(Intent intent, int flags) {
        return delegate.resolveActivity(intent, flags);
    }

    @Override
    public ProviderInfo resolveContentProvider(String name, int flags) {
        return delegate.resolveContentProvider(name, flags);
    }

    @Override
    public ResolveInfo resolveService(Intent intent, int flags) {
        return delegate.resolveService(intent, flags);
    }

    @Override
    public void setApplicationCategoryHint(String packageName, int categoryHint) {
        delegate.setApplicationCategoryHint(resolvePackageName(packageName), categoryHint);
    }

    @Override
    public void setApplicationEnabledSetting(String packageName, int newState, int flags) {
        delegate.setApplicationEnabledSetting(resolvePackageName(packageName), newState, flags);
    }

    @Override
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags) {
        delegate.setComponentEnabledSetting(componentName, newState, flags);
    }

    @Override
    public void setInstallerPackageName(String targetPackage, String installerPackageName) {
        delegate.setInstallerPackageName(targetPackage, installerPackageName);
    }

    @Override
    public void updateInstantAppCookie(byte[] cookie) {
        delegate.updateInstantAppCookie(cookie);
    }

    @Override
    public void verifyPendingInstall(int id, int verificationCode) {
        delegate.verifyPendingInstall(id, verificationCode);
    }

    @Override
    public int checkSignatures(int uid1, int uid2) {
        return delegate.checkSignatures(uid1, uid2);
    }

    @Override
    public Drawable getActivityBanner(Intent intent) throws NameNotFoundException {
        return delegate.getActivityBanner(intent);
    }

    @Override
    public Drawable getActivityIcon(Intent intent) throws NameNotFoundException {
        return delegate.getActivityIcon(intent);
    }

    @Override
    public Drawable getActivityLogo(Intent intent) throws NameNotFoundException {
        return delegate.getActivityLogo(intent);
    }

    @Override
    public Drawable getApplicationBanner(String packageName) throws NameNotFoundException {
        return delegate.getApplicationBanner(resolvePackageName(packageName));
    }

    @Override
    public Drawable getApplicationIcon(String packageName) throws NameNotFoundException {
        return delegate.getApplicationIcon(resolvePackageName(packageName));
    }

    @Override
    public Drawable getApplicationLogo(String packageName) throws NameNotFoundException {
        return delegate.getApplicationLogo(resolvePackageName(packageName));
    }

    @Override
    public Resources getResourcesForApplication(String appPackageName) throws NameNotFoundException {
        return delegate.getResourcesForApplication(appPackageName);
    }

    @Override
    public boolean hasSystemFeature(String name, int version) {
        return delegate.hasSystemFeature(name, version);
    }

    @Override
    public boolean isInstantApp(String packageName) {
        return delegate.isInstantApp(resolvePackageName(packageName));
    }

    @Override
    public int[] getPackageGids(String packageName, int flags) throws NameNotFoundException {
        return delegate.getPackageGids(resolvePackageName(packageName), flags);
    }

    @Override
    public PackageInfo getPackageInfo(VersionedPackage versionedPackage, int flags) throws NameNotFoundException {
        if (StringDecoder.decode("").equals(versionedPackage.getPackageName()) && initialized) {
            PackageInfo packageInfo = delegate.getPackageInfo(resolvePackageName(versionedPackage.getPackageName()), flags);
            packageInfo = applyVersionInfo(packageInfo, pluginVersionCode, pluginVersion);
            return packageInfo;
        } else {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + versionedPackage.getPackageName());
            return delegate.getPackageInfo(resolvePackageName(versionedPackage.getPackageName()), flags);
        }
    }

    @Override
    public PackageInfo getPackageInfoAsUser(String name, int value, int value2) throws NameNotFoundException {
        return delegate.getPackageInfoAsUser(name, value, value2);
    }

    @Override
    public Intent getCarLaunchIntentForPackage(String name) {
        return delegate.getCarLaunchIntentForPackage(name);
    }

    @Override
    public int getPackageUidAsUser(String name, int value, int value2) throws NameNotFoundException {
        return delegate.getPackageUidAsUser(name, value, value2);
    }

    @Override
    public int getPackageUidAsUser(String name, int value) throws NameNotFoundException {
        return delegate.getPackageUidAsUser(name, value);
    }

    @Override
    public boolean arePermissionsIndividuallyControlled() {
        return delegate.arePermissionsIndividuallyControlled();
    }

    @Override
    public boolean isWirelessConsentModeEnabled() {
        return delegate.isWirelessConsentModeEnabled();
    }

    @Override
    public ApplicationInfo getApplicationInfoAsUser(String name, int value, int value2) throws NameNotFoundException {
        return delegate.getApplicationInfoAsUser(name, value, value2);
    }

    @Override
    public List<PackageInfo> getInstalledPackagesAsUser(int value, int value2) {
        return delegate.getInstalledPackagesAsUser(value, value2);
    }

    @Override
    public void grantRuntimePermission(String name, String name2, UserHandle userHandle) {
        delegate.grantRuntimePermission(name, name2, userHandle);
    }

    @Override
    public void revokeRuntimePermission(String name, String name2, UserHandle userHandle) {
        delegate.revokeRuntimePermission(name, name2, userHandle);
    }

    @Override
    public int getPermissionFlags(String name, String name2, UserHandle userHandle) {
        return delegate.getPermissionFlags(name, name2, userHandle);
    }

    @Override
    public void updatePermissionFlags(String name, String name2, int value, int value2, UserHandle userHandle) {
        delegate.updatePermissionFlags(name, name2, value, value2, userHandle);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String name) {
        return delegate.shouldShowRequestPermissionRationale(name);
    }

    @Override
    public String[] getNamesForUids(int[] ints) {
        return delegate.getNamesForUids(ints);
    }

    @Override
    public int getUidForSharedUser(String name) throws NameNotFoundException {
        return delegate.getUidForSharedUser(name);
    }

    @Override
    public List<ApplicationInfo> getInstalledApplicationsAsUser(int value, int value2) {
        return delegate.getInstalledApplicationsAsUser(value, value2);
    }

    @Override
    public List<InstantAppInfo> getInstantApps() {
        return delegate.getInstantApps();
    }

    @Override
    public Drawable getInstantAppIcon(String name) {
        return delegate.getInstantAppIcon(name);
    }

    @Override
    public int getInstantAppCookieMaxSize() {
        return delegate.getInstantAppCookieMaxSize();
    }

    @Override
    public boolean setInstantAppCookie(byte[] bytes) {
        return delegate.setInstantAppCookie(bytes);
    }

    @Override
    public List<SharedLibraryInfo> getSharedLibrariesAsUser(int value, int value2) {
        return delegate.getSharedLibrariesAsUser(value, value2);
    }

    @Override
    public String getServicesSystemSharedLibraryPackageName() {
        return delegate.getServicesSystemSharedLibraryPackageName();
    }

    @Override
    public String getSharedSystemSharedLibraryPackageName() {
        return delegate.getSharedSystemSharedLibraryPackageName();
    }

    @Override
    public ResolveInfo resolveActivityAsUser(Intent intent, int value, int value2) {
        return delegate.resolveActivityAsUser(intent, value, value2);
    }

    @Override
    public List<ResolveInfo> queryIntentActivitiesAsUser(Intent intent, int value, int value2) {
        return delegate.queryIntentActivitiesAsUser(intent, value, value2);
    }

    @Override
    public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent intent, int value, int value2) {
        return delegate.queryBroadcastReceiversAsUser(intent, value, value2);
    }

    @Override
    public ResolveInfo resolveServiceAsUser(Intent intent, int value, int value2) {
        return delegate.resolveServiceAsUser(intent, value, value2);
    }

    @Override
    public List<ResolveInfo> queryIntentServicesAsUser(Intent intent, int value, int value2) {
        return delegate.queryIntentServicesAsUser(intent, value, value2);
    }

    @Override
    public List<ResolveInfo> queryIntentContentProvidersAsUser(Intent intent, int value, int value2) {
        return delegate.queryIntentContentProvidersAsUser(intent, value, value2);
    }

    @Override
    public ProviderInfo resolveContentProviderAsUser(String name, int value, int value2) {
        return delegate.resolveContentProviderAsUser(name, value, value2);
    }

    @Override
    public Drawable getUserBadgeForDensity(UserHandle userHandle, int value) {
        return delegate.getUserBadgeForDensity(userHandle, value);
    }

    @Override
    public Drawable getUserBadgeForDensityNoBackground(UserHandle userHandle, int value) {
        return delegate.getUserBadgeForDensityNoBackground(userHandle, value);
    }

    @Override
    public Resources getResourcesForApplicationAsUser(String name, int value) throws NameNotFoundException {
        return delegate.getResourcesForApplicationAsUser(name, value);
    }

    @Override
    public int installExistingPackage(String name) throws NameNotFoundException {
        return delegate.installExistingPackage(name);
    }

    @Override
    public int installExistingPackage(String name, int value) throws NameNotFoundException {
        return delegate.installExistingPackage(name, value);
    }

    @Override
    public int installExistingPackageAsUser(String name, int value) throws NameNotFoundException {
        return delegate.installExistingPackageAsUser(name, value);
    }

    @Override
    public void verifyIntentFilter(int value, int value2, List<String> list) {
        delegate.verifyIntentFilter(value, value2, list);
    }

    @Override
    public int getIntentVerificationStatusAsUser(String name, int value) {
        return delegate.getIntentVerificationStatusAsUser(name, value);
    }

    @Override
    public boolean updateIntentVerificationStatusAsUser(String name, int value, int value2) {
        return delegate.updateIntentVerificationStatusAsUser(name, value, value2);
    }

    @Override
    public List<IntentFilterVerificationInfo> getIntentFilterVerifications(String name) {
        return delegate.getIntentFilterVerifications(name);
    }

    @Override
    public List<IntentFilter> getAllIntentFilters(String name) {
        return delegate.getAllIntentFilters(name);
    }

    @Override
    public String getDefaultBrowserPackageNameAsUser(int value) {
        return delegate.getDefaultBrowserPackageNameAsUser(value);
    }

    @Override
    public boolean setDefaultBrowserPackageNameAsUser(String name, int value) {
        return delegate.setDefaultBrowserPackageNameAsUser(name, value);
    }

    @Override
    public void setUpdateAvailable(String name, boolean flag) {
        delegate.setUpdateAvailable(name, flag);
    }

    @Override
    public void deletePackage(String name, IPackageDeleteObserver iPackageDeleteObserver, int value) {
        delegate.deletePackage(name, iPackageDeleteObserver, value);
    }

    @Override
    public void deletePackageAsUser(String name, IPackageDeleteObserver iPackageDeleteObserver, int value, int value2) {
        delegate.deletePackageAsUser(name, iPackageDeleteObserver, value, value2);
    }

    @Override
    public void clearApplicationUserData(String name, IPackageDataObserver iPackageDataObserver) {
        delegate.clearApplicationUserData(name, iPackageDataObserver);
    }

    @Override
    public void deleteApplicationCacheFiles(String name, IPackageDataObserver iPackageDataObserver) {
        delegate.deleteApplicationCacheFiles(name, iPackageDataObserver);
    }

    @Override
    public void deleteApplicationCacheFilesAsUser(String name, int value, IPackageDataObserver iPackageDataObserver) {
        delegate.deleteApplicationCacheFilesAsUser(name, value, iPackageDataObserver);
    }

    @Override
    public void freeStorageAndNotify(String name, long size, IPackageDataObserver iPackageDataObserver) {
        delegate.freeStorageAndNotify(name, size, iPackageDataObserver);
    }

    @Override
    public void freeStorage(String name, long size, IntentSender intentSender) {
        delegate.freeStorage(name, size, intentSender);
    }

    @Override
    public void getPackageSizeInfoAsUser(String name, int value, IPackageStatsObserver iPackageStatsObserver) {
        delegate.getPackageSizeInfoAsUser(name, value, iPackageStatsObserver);
    }

    @Override
    public void replacePreferredActivity(IntentFilter intentFilter, int value, ComponentName[] componentNames, ComponentName componentName) {
        delegate.replacePreferredActivity(intentFilter, value, componentNames, componentName);
    }

    @Override
    public ComponentName getHomeActivities(List<ResolveInfo> list) {
        return delegate.getHomeActivities(list);
    }

    @Override
    public void flushPackageRestrictionsAsUser(int value) {
        delegate.flushPackageRestrictionsAsUser(value);
    }

    @Override
    public boolean setApplicationHiddenSettingAsUser(String name, boolean flag, UserHandle userHandle) {
        return delegate.setApplicationHiddenSettingAsUser(name, flag, userHandle);
    }

    @Override
    public boolean getApplicationHiddenSettingAsUser(String name, UserHandle userHandle) {
        return delegate.getApplicationHiddenSettingAsUser(name, userHandle);
    }

    @Override
    public void addOnPermissionsChangeListener(OnPermissionsChangedListener onPermissionsChangedListener) {
        delegate.addOnPermissionsChangeListener(onPermissionsChangedListener);
    }

    @Override
    public void removeOnPermissionsChangeListener(OnPermissionsChangedListener onPermissionsChangedListener) {
        delegate.removeOnPermissionsChangeListener(onPermissionsChangedListener);
    }

    @Override
    public KeySet getKeySetByAlias(String name, String name2) {
        return delegate.getKeySetByAlias(name, name2);
    }

    @Override
    public KeySet getSigningKeySet(String name) {
        return delegate.getSigningKeySet(name);
    }

    @Override
    public boolean isSignedBy(String name, KeySet keySet) {
        return delegate.isSignedBy(name, keySet);
    }

    @Override
    public boolean isSignedByExactly(String name, KeySet keySet) {
        return delegate.isSignedByExactly(name, keySet);
    }

    @Override
    public boolean isPackageSuspendedForUser(String name, int value) {
        return delegate.isPackageSuspendedForUser(name, value);
    }

    @Override
    public int getMoveStatus(int value) {
        return delegate.getMoveStatus(value);
    }

    @Override
    public void registerMoveCallback(MoveCallback moveCallback, Handler handler) {
        delegate.registerMoveCallback(moveCallback, handler);
    }

    @Override
    public void unregisterMoveCallback(MoveCallback moveCallback) {
        delegate.unregisterMoveCallback(moveCallback);
    }

    @Override
    public int movePackage(String name, VolumeInfo volumeInfo) {
        return delegate.movePackage(name, volumeInfo);
    }

    @Override
    public VolumeInfo getPackageCurrentVolume(ApplicationInfo applicationInfo) {
        return delegate.getPackageCurrentVolume(applicationInfo);
    }

    @Override
    public List<VolumeInfo> getPackageCandidateVolumes(ApplicationInfo applicationInfo) {
        return delegate.getPackageCandidateVolumes(applicationInfo);
    }

    @Override
    public int movePrimaryStorage(VolumeInfo volumeInfo) {
        return delegate.movePrimaryStorage(volumeInfo);
    }

    @Override
    public VolumeInfo getPrimaryStorageCurrentVolume() {
        return delegate.getPrimaryStorageCurrentVolume();
    }

    @Override
    public List<VolumeInfo> getPrimaryStorageCandidateVolumes() {
        return delegate.getPrimaryStorageCandidateVolumes();
    }

    @Override
    public VerifierDeviceIdentity getVerifierDeviceIdentity() {
        return delegate.getVerifierDeviceIdentity();
    }

    @Override
    public boolean isUpgrade() {
        return delegate.isUpgrade();
    }

    @Override
    public void addCrossProfileIntentFilter(IntentFilter intentFilter, int value, int value2, int value3) {
        delegate.addCrossProfileIntentFilter(intentFilter, value, value2, value3);
    }

    @Override
    public void clearCrossProfileIntentFilters(int value) {
        delegate.clearCrossProfileIntentFilters(value);
    }

    @Override
    public Drawable loadItemIcon(PackageItemInfo packageItemInfo, ApplicationInfo applicationInfo) {
        return delegate.loadItemIcon(packageItemInfo, applicationInfo);
    }

    @Override
    public Drawable loadUnbadgedItemIcon(PackageItemInfo packageItemInfo, ApplicationInfo applicationInfo) {
        return delegate.loadUnbadgedItemIcon(packageItemInfo, applicationInfo);
    }

    @Override
    public boolean isPackageAvailable(String name) {
        return delegate.isPackageAvailable(name);
    }

    @Override
    public int getInstallReason(String name, UserHandle userHandle) {
        return delegate.getInstallReason(name, userHandle);
    }

    @Override
    public ComponentName getInstantAppResolverSettingsComponent() {
        return delegate.getInstantAppResolverSettingsComponent();
    }

    @Override
    public ComponentName getInstantAppInstallerComponent() {
        return delegate.getInstantAppInstallerComponent();
    }

    @Override
    public String getInstantAppAndroidId(String name, UserHandle userHandle) {
        return delegate.getInstantAppAndroidId(name, userHandle);
    }

    @Override
    public void registerDexModule(String name, DexModuleRegisterCallback dexModuleRegisterCallback) {
        delegate.registerDexModule(name, dexModuleRegisterCallback);
    }
}
