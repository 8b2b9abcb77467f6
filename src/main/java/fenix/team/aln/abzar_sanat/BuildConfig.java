package fenix.team.aln.abzar_sanat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "vesam.companyapp.abzarsanat";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "18.2.5";
  public static final int VERSION_CODE = 22;
}
