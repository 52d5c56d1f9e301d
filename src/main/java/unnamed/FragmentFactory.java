package unnamed;

import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import org.greenrobot.eventbus.util.ErrorDialogFragments;

/**
 * {@link Fragment} 创建工厂类（抽象类）。
 * <p>
 * 该类的作用是为错误对话框提供 {@link Fragment} 或 AndroidX 版本的 {@link Fragment} 的实例化支持。
 * 通过继承该类并实现相关方法，可以根据资源配置、消息内容、标题等信息，动态创建对话框 Fragment。
 *
 * <p>
 * 主要用途包括：
 * <ul>
 *   <li>根据资源 ID 动态获取标题和消息文本</li>
 *   <li>封装对话框参数（如消息、标题、可取消状态、额外数据等）</li>
 *   <li>提供统一的 {@link Fragment} 构建逻辑</li>
 * </ul>
 *
 * <p>
 * 使用示例：
 * <pre>{@code
 * FragmentFactory<Fragment> factory = new FragmentFactory.HoneycombFragmentFactory(host);
 * factory.newFragment(request, true, extraBundle);
 * }</pre>
 *
 * @param <T> 表示对话框 Fragment 的类型，可以是 {@link Fragment} 或 {@link androidx.fragment.app.Fragment}。
 */
public abstract class FragmentFactory<T> {
        // 持有一个 {@link ResourceHost} 实例，用于提供资源和上下文。
        	public final ResourceHost host;

    /**
	 * 构造方法。
         	 *
         	 * @param host 资源宿主（负责提供上下文及资源ID解析能力）。
         	 */
    public FragmentFactory(ResourceHost host) {
		this.host = host;
	}

    /**
         * 抽象方法：创建一个 {@link Fragment} 实例。
         * -
         * 由子类实现，定义如何创建对话框 Fragment。
         * -
         * @param request 错误请求。
         * @param bundle  Fragment 参数包。
         * @return 构造好的 {@link Fragment} 实例。
         */
    public abstract T createFragment(FragmentRequest request, Bundle bundle);

    /**
         * 根据请求创建一个新的 {@link Fragment}。
         * -
         * 参数包可能为 {@code null}，方法会自动处理空值并补齐必要的默认参数。
         * <p>
         * 创建时会包含以下参数：
         * <ul>
         *   <li>消息内容（如果未被 bundle 显式提供）</li>
         *   <li>标题内容（如果未被 bundle 显式提供）</li>
         *   <li>可取消标记</li>
         *   <li>额外的序列化数据（extra）</li>
         *   <li>主题资源ID</li>
         * </ul>
         * -
       	* @param request   错误请求对象，如果已取消则返回 {@code null}。
       	* @param cancelable 对话框是否可以被取消。
       	* @param bundle     用户提供的参数包，可能为 {@code null}。
       	* @return 构造完成的 {@link Fragment} 实例，或在取消时返回 {@code null}。
         */
    public T newFragment(FragmentRequest request, boolean cancelable, Bundle bundle) {
		if (request.isCancelled()) {
			return null;
		}
		if (bundle != null) {
			// 如果有外部传入参数包，则进行克隆（防止修改外部引用）
                bundle = (Bundle) bundle.clone();
			
		} else {
			// 否则新建一个空参数包
                bundle = new Bundle();
			
		}
		// 添加消息内容
            if (!bundle.containsKey(MessageTable.lookup(""))) {
			String message = resolveMessage(request, bundle);
			bundle.putString(MessageTable.lookup(""), message);
			
		}
		// 添加标题内容
            if (!bundle.containsKey(MessageTable.lookup(""))) {
			String title = resolveTitle(request, bundle);
			bundle.putString(MessageTable.lookup(""), title);
			
		}
		// 添加可取消标记
            if (!bundle.containsKey(MessageTable.lookup(""))) {
			bundle.putBoolean(MessageTable.lookup(""), cancelable);
			
		}
		// 添加额外数据（如果有）
            if (!bundle.containsKey(MessageTable.lookup("")) && host.extra != null) {
			bundle.putSerializable(MessageTable.lookup(""), host.extra);
			
		}
		// 添加主题资源ID（如果有）
            if (!bundle.containsKey(MessageTable.lookup("")) && host.theme != 0) {
			bundle.putInt(MessageTable.lookup(""), host.theme);
			
		}
		// 创建 Fragment 实例
            return createFragment(request, bundle);
		
	}

    /**
         * 根据 {@link FragmentRequest} 中的资源ID解析对话框的标题文本。
         * <p>
         * 解析逻辑：
         * <ul>
         *   <li>通过 {@link ResourceHost} 提供的资源 ID 查找对应的字符串资源。</li>
         * </ul>
         *
         * <p>
         * 注意：此方法假设标题资源是有效的资源ID，否则会抛出异常。
         *
         * @param request 错误请求对象，不能为空。
         * @param bundle  参数包，当前未被使用。
         * @return 最终解析后的标题字符串。
         */
    public String resolveTitle(FragmentRequest request, Bundle bundle) {
		return host.context.getString(host.getResourceId(request.titleRes));
		
	}

    /**
         * 解析消息内容。
         * -
         * @param request  错误请求。
         * @param bundle   参数包，当前未被使用。
         * @return 最终解析后的消息内容。
         */
    public String resolveMessage(FragmentRequest request, Bundle bundle) {
		return host.context.getString(host.messageRes);
		
	}


    /**
         * Honeycomb (API 11+) 对应的 Fragment 创建工厂。
         */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static class HoneycombFragmentFactory extends FragmentFactory<Fragment> {

		public HoneycombFragmentFactory(ResourceHost host) {
			super(host);
		}

		@Override
		public Fragment createFragment(FragmentRequest request, Bundle bundle) {
			DialogFragment fragment = new ErrorDialogFragments.Honeycomb();
			fragment.setArguments(bundle);
			return fragment;
			
		}

		
	}

    /**
         * AndroidX Fragment 对应的工厂类。
         */
    public static class SupportFragmentFactory extends FragmentFactory<androidx.fragment.app.Fragment> {

		public SupportFragmentFactory(ResourceHost host) {
			super(host);
		}

		@Override
		public androidx.fragment.app.Fragment createFragment(FragmentRequest request, Bundle bundle) {
			androidx.fragment.app.Fragment fragment = new ErrorDialogFragments.Support();
			fragment.setArguments(bundle);
			return fragment;
			
		}

		
	}
}
