// Build step run by gmavenplus in generate-sources: every resolved AAR is unpacked under target/aars, its classes.jar
// takes the artifact's place on the compile, test and surefire classpaths, and Debian's aapt makes the final R ids
// (app and libraries) and the resource apk that Robolectric reads through com/android/tools/test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def out = new File(target, "aars/${a.groupId}-${a.artifactId}")
    if (!out.isDirectory()) {
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            def f = new File(out, e.name)
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { it << zip.getInputStream(e) } }
        }
        zip.close()
    }
    def classes = new File(out, 'classes.jar')
    if (!classes.exists()) { new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close() }
    a.file = classes
    a.artifactHandler = jarHandler
    def res = new File(out, 'res')
    if (res.isDirectory() && res.list().length > 0) { resDirs << res.path }
    packages << (new File(out, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
}

def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path,
           '-I', project.properties['android.jar'], '-J', gen.path, '-F', apk.path,
           '-S', new File(base, 'src/main/res').path, '-S', new File(base, 'stubs/res').path]
resDirs.each { cmd << '-S' << it }
cmd << '--extra-packages' << packages.unique().join(':')
def proc = cmd.execute()
def err = new StringBuilder()
proc.waitForProcessOutput(new StringBuilder(), err)
if (proc.exitValue() != 0) { throw new IllegalStateException("aapt failed:\n" + err) }
project.addCompileSourceRoot(gen.path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\nandroid_custom_package=fenix.team.aln.abzar_sanat\n"
